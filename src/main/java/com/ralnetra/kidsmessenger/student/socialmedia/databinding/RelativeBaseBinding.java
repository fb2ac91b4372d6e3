/*
 * Holds a relative layout. Of the four view arguments its constructor takes, it keeps only
 * relativeLayout, in a public final field named root.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeBaseBinding extends ViewDataBinding {

	public final android.widget.RelativeLayout root;

	protected RelativeBaseBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
	                              @NonNull android.widget.ImageView imageView,
	                              @NonNull android.widget.RelativeLayout rectLayout,
	                              @NonNull android.widget.RelativeLayout relativeLayout,
	                              android.widget.TextView textView) {
		super(bindingComponent, root, localFieldCount);
		// The field named root is taken from relativeLayout, not from the root parameter given to
		// ViewDataBinding.
		this.root = relativeLayout;
	}

}
