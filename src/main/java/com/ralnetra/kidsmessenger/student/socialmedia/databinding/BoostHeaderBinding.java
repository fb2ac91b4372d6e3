/*
 * Abstract binding that holds typed references to the views of a boost header layout, filled once
 * by the subclass constructor and exposed as final public fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BoostHeaderBinding extends ViewDataBinding {

	@NonNull
	public final TextView btnBoost;

	@NonNull
	public final LinearLayout friendLayout;

	@NonNull
	public final ImageView statusImage;

	@NonNull
	public final ConstraintLayout bottomLayout;

	@NonNull
	public final RecyclerView recyclerView;

	protected BoostHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomLayout, TextView btnBoost, 
		LinearLayout friendLayout, ImageView statusImage, ConstraintLayout root, RecyclerView rv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnBoost = btnBoost;
		this.friendLayout = friendLayout;
		this.statusImage = statusImage;
		// bottomLayout is taken from the ConstraintLayout passed as root, not from the
		// LinearLayout parameter of the same name; FriendBoostBinding passes its root view,
		// bindings[0], here.
		this.bottomLayout = root;
		this.recyclerView = rv;
	}

}
