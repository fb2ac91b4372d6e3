/*
 * Keeps one plain View, spacerView, as a public final field; the constructor also takes an
 * ImageView, which it does not store.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewSpacerBaseBinding extends ViewDataBinding {

	public final android.view.View spacerView;

	protected ViewSpacerBaseBinding(Object bindingComponent, View root, int localFieldCount,
	                                android.view.View spacerView, android.widget.ImageView iconView) {
		super(bindingComponent, root, localFieldCount);
		this.spacerView = spacerView;
	}

}
