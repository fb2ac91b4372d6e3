/*
 * Abstract binding for a mutual friend list item, exposing the item's layouts, images and name and
 * subtitle texts as final fields, and declaring setFriend for binding one
 * MutualFriendBean.FindRespVoListDTO.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.MutualFriendBean;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class MutualFriendItemBinding extends ViewDataBinding {

	/**
	 * Holds the bound friend for subclass use; this class declares it but never assigns it.
	 */
	protected MutualFriendBean.FindRespVoListDTO friend;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final ImageView addFriendImage;

	@NonNull
	public final ConstraintLayout containerLayout;

	@NonNull
	public final RoundedImageView avatarView;

	@NonNull
	public final TextView nameText;

	@NonNull
	public final TextView subtitleText;

	protected MutualFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, ImageView imgDiss, 
		ImageView ivIcon, ConstraintLayout linearItem, RoundedImageView userImg, TextView userName, TextView userSubtitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = root;
		// Arguments are stored under new names: imgDiss becomes imageView, ivIcon addFriendImage,
		// linearItem containerLayout and userImg avatarView.
		this.imageView = imgDiss;
		this.addFriendImage = ivIcon;
		this.containerLayout = linearItem;
		this.avatarView = userImg;
		this.nameText = userName;
		this.subtitleText = userSubtitle;
	}

	/**
	 * Left to the concrete subclass, which decides how the friend is stored and when the views
	 * refresh.
	 */
	public abstract void setFriend(MutualFriendBean.FindRespVoListDTO friend);

}
