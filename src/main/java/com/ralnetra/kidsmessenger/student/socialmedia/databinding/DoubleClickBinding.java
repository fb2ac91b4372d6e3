/*
 * Abstract binding exposing a single DoubleClickView, stored once from the subclass constructor so
 * callers reach the view without a lookup by id.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.DoubleClickView;

public abstract class DoubleClickBinding extends ViewDataBinding {

	@NonNull
	public final DoubleClickView doubleClickView;

	protected DoubleClickBinding(Object _bindingComponent, View _root, int _localFieldCount, DoubleClickView clickView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.doubleClickView = clickView;
	}

}
