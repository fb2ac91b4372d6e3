/*
 * Holds views for a titled frame layout. Of the four views its constructor accepts, it keeps only
 * frameContent, as a public final field that callers read instead of looking the view up.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTitleBaseBinding extends ViewDataBinding {

	public final android.widget.FrameLayout frameContent;

	protected FrameTitleBaseBinding(Object bindingComponent, View root, int localFieldCount,
	                                android.widget.ImageView imageView, android.widget.FrameLayout frameContent,
	                                android.widget.TextView textView, android.widget.TextView textView1) {
		super(bindingComponent, root, localFieldCount);
		this.frameContent = frameContent;
	}

}
