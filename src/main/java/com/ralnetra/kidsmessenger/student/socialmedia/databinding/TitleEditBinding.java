/*
 * Abstract binding for a title edit layout that exposes a TextView and its root ConstraintLayout,
 * stored as challengeText and stickerLayout from the editTitle and rootLayout arguments.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleEditBinding extends ViewDataBinding {

	@NonNull
	public final TextView challengeText;

	@NonNull
	public final ConstraintLayout stickerLayout;

	protected TitleEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView editTitle, ImageView imgHeader, 
		ConstraintLayout rootLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.challengeText = editTitle;
		this.stickerLayout = rootLayout;
	}

}
