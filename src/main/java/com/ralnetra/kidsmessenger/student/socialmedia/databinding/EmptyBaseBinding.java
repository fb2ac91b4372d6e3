/*
 * An abstract ViewDataBinding base with no view fields; it forwards the binding component, the
 * root view and the observed-field count to ViewDataBinding unchanged.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {

	protected EmptyBaseBinding(Object bindingComponent, @NonNull View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

}
