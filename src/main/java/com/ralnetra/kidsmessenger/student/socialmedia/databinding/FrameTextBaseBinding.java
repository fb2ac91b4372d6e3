/*
 * Keeps a FrameLayout content container and a title TextView as public final fields. Subclasses
 * set both once through the protected constructor, so callers skip looking the views up by id.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBaseBinding extends ViewDataBinding {

	public final android.widget.FrameLayout frameContent;
	public final android.widget.TextView titleText;

	protected FrameTextBaseBinding(Object bindingComponent, View root, int localFieldCount,
	                               android.widget.FrameLayout frameContent, android.widget.TextView titleText) {
		super(bindingComponent, root, localFieldCount);
		this.frameContent = frameContent;
		this.titleText = titleText;
	}

}
