/*
 * Abstract binding for a user card layout, exposing its root, card frame, images, rounded photo
 * and three texts as final fields, and declaring setUser for binding a UserModel.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class UserCardBinding extends ViewDataBinding {

	/**
	 * The bound user for subclass use; nothing in this class assigns it.
	 */
	protected UserModel user;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final FrameLayout frameLayout;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final ImageView avatarView;

	@NonNull
	public final RoundedImageView photoView;

	@NonNull
	public final TextView nameText;

	@NonNull
	public final TextView timeText;

	@NonNull
	public final TextView contentText;

	protected UserCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomLayout, FrameLayout flCard, 
		ImageView imgDiss, ImageView ivAvatar, RoundedImageView ivPhoto, TextView userName, TextView userTime, 
		TextView userTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		// rootLayout comes from the bottomLayout argument, and the text arguments userName,
		// userTime and userTitle become nameText, timeText and contentText.
		this.rootLayout = bottomLayout;
		this.frameLayout = flCard;
		this.imageView = imgDiss;
		this.avatarView = ivAvatar;
		this.photoView = ivPhoto;
		this.nameText = userName;
		this.timeText = userTime;
		this.contentText = userTitle;
	}

	/**
	 * Implemented by the concrete subclass, which decides how the user reaches the views.
	 */
	public abstract void setUser(UserModel user);

}
