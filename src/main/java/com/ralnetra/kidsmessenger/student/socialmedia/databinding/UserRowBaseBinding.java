/*
 * Holds view references for a user row: an avatar, a status image, and name and info text inside a
 * LinearLayout. Subclasses pass the views found in the inflated row to the protected constructor,
 * which keeps five of them as public final fields for direct access. The protected user field
 * gives subclasses a slot for a UserModel, null by default; no abstract bind method is declared
 * here.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class UserRowBaseBinding extends ViewDataBinding {

	public final com.lky.toucheffectsmodule.rounded.RoundedImageView avatarImage;
	public final android.widget.ImageView statusImage;
	public final android.widget.LinearLayout rowLayout;
	public final android.widget.TextView nameText;
	/**
	 * The name tvTitle does not match its source: the field holds the infoText argument.
	 */
	public final android.widget.TextView tvTitle;

	/**
	 * checkBox and ageText are not stored as fields; infoText is kept as tvTitle.
	 */
	protected UserRowBaseBinding(Object bindingComponent, View root, int localFieldCount,
	                             android.widget.CheckBox checkBox,
	                             com.lky.toucheffectsmodule.rounded.RoundedImageView avatarImage,
	                             android.widget.ImageView statusImage, android.widget.LinearLayout rowLayout,
	                             android.widget.TextView ageText, android.widget.TextView nameText,
	                             android.widget.TextView infoText) {
		super(bindingComponent, root, localFieldCount);
		this.avatarImage = avatarImage;
		this.statusImage = statusImage;
		this.rowLayout = rowLayout;
		this.nameText = nameText;
		this.tvTitle = infoText;
	}

	@Nullable
	protected com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel user;
}
