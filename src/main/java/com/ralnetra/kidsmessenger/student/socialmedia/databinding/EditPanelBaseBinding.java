/*
 * Holds view references for an edit panel layout: a drawing view, a text input, send and back
 * images, and a row of radio-button options with labels. Subclasses pass the views they found in
 * the inflated tree to the protected constructor, which keeps twelve of them as public final
 * fields so callers need not look them up by id. Nothing here binds data; ViewDataBinding, the
 * superclass, handles rebinding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditPanelBaseBinding extends ViewDataBinding {

	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	public final com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.DrawQuadToView drawView;
	public final com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText editText;
	public final android.widget.FrameLayout frameContainer;
	public final android.widget.ImageView imageSend;
	public final android.widget.ImageView imageBack;
	public final android.widget.LinearLayout optionsLayout;
	public final android.widget.RadioButton radioSecond;
	public final android.widget.RadioGroup radioGroup;
	public final android.widget.TextView labelOne;
	public final android.widget.TextView labelTwo;
	/**
	 * This is a plain View rather than a widget subclass, so anything beyond View methods needs a
	 * cast.
	 */
	public final android.view.View dividerView;

	protected EditPanelBaseBinding(Object bindingComponent, View root, int localFieldCount,
	                               androidx.constraintlayout.widget.ConstraintLayout rootLayout,
	                               com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.DrawQuadToView drawView,
	                               com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText editText,
	                               android.widget.FrameLayout frameContainer,
	                               android.widget.HorizontalScrollView horizontalScrollView,
	                               android.widget.ImageView imageSend, android.widget.ImageView imageBack,
	                               android.widget.LinearLayout optionsLayout,
	                               android.widget.RadioButton radioFist, android.widget.RadioButton radioSecond,
	                               android.widget.RadioButton radioThird, android.widget.RadioButton radioFourth,
	                               android.widget.RadioGroup radioGroup, android.widget.TextView labelOne,
	                               android.widget.TextView labelTwo, android.view.View dividerView) {
		// localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields
		// from it.
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.drawView = drawView;
		this.editText = editText;
		// frameContainer is the FrameLayout argument that comes after editText, ahead of the
		// horizontal scroll view argument.
		this.frameContainer = frameContainer;
		this.imageSend = imageSend;
		this.imageBack = imageBack;
		this.optionsLayout = optionsLayout;
		// Of the four radio-button arguments, only radioSecond gets its own field; the group that
		// holds the buttons is kept separately as radioGroup.
		this.radioSecond = radioSecond;
		this.radioGroup = radioGroup;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.dividerView = dividerView;
	}

}
