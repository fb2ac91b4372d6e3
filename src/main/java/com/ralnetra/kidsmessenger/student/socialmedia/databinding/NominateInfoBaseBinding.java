/*
 * Holds three TextView fields and a slot for a NominateInfoBean. Subclasses set the text views
 * through the protected constructor and implement bindNominate to take the bean into the binding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NominateInfoBaseBinding extends ViewDataBinding {

	public final android.widget.TextView textOne;
	public final android.widget.TextView textTwo;
	public final android.widget.TextView textThree;

	protected NominateInfoBaseBinding(Object bindingComponent, View root, int localFieldCount,
	                                  android.widget.TextView textOne, android.widget.TextView textTwo,
	                                  android.widget.TextView textThree) {
		super(bindingComponent, root, localFieldCount);
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.textThree = textThree;
	}

	/**
	 * This is abstract, so each concrete subclass supplies the code that takes a NominateInfoBean,
	 * which may be null, into its bindings.
	 */
	public abstract void bindNominate(@Nullable com.ralnetra.kidsmessenger.student.socialmedia.model.NominateInfoBean nominateInfo);

	/**
	 * Stays null until something assigns it, since Java gives reference fields that default.
	 */
	@Nullable
	protected com.ralnetra.kidsmessenger.student.socialmedia.model.NominateInfoBean nominateInfo;
}
