/*
 * Holds one rounded avatar image as a public final field. Subclasses implement bindUser to take a
 * UserModel, which may be null, into the binding; the protected user field starts out null.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class UserAvatarBaseBinding extends ViewDataBinding {

	public final com.lky.toucheffectsmodule.rounded.RoundedImageView avatarImage;

	protected UserAvatarBaseBinding(Object bindingComponent, View root, int localFieldCount,
	                                com.lky.toucheffectsmodule.rounded.RoundedImageView avatarImage) {
		super(bindingComponent, root, localFieldCount);
		this.avatarImage = avatarImage;
	}

	public abstract void bindUser(@Nullable com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel user);

	@Nullable
	protected com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel user;
}
