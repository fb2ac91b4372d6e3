/*
 * Abstract binding for a rounded image item whose only public field is its ConstraintLayout, taken
 * from the argument named root and set once in the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class RoundImageBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout rootLayout;

	protected RoundImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView roundImg, ImageView rvHuo, 
		ConstraintLayout root, TextView tvTease, TextView tvType) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = root;
	}

}
