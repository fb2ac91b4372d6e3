/*
 * Holds the views of one user list row, a check box, avatar, status icon and name and sub texts in
 * two linear layouts, plus an abstract setter through which a subclass binds a UserModel.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class UserItemBinding2 extends ViewDataBinding {
@NonNull
public final CheckBox checkBox;
@NonNull
public final RoundedImageView avatarImage;
@NonNull
public final ImageView statusIcon;
@NonNull
public final LinearLayout contentLayout;
@NonNull
public final LinearLayout infoLayout;
@NonNull
public final TextView nameText;
@NonNull
public final TextView subText;
/**
 * Stores the user for subclasses; this class neither reads nor writes it.
 */
protected UserModel mUser;
/**
 * Views come in a fixed order with repeated types, three TextViews and two LinearLayouts, so a
 * subclass must keep the order or views bind to the wrong fields.
 */
protected UserItemBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
    @NonNull CheckBox checkBox, @NonNull RoundedImageView avatarImage,
    @NonNull ImageView statusIcon, @NonNull LinearLayout contentLayout,
    @NonNull LinearLayout infoLayout, @NonNull TextView infoIcon, @NonNull TextView nameText,
    @NonNull TextView subText) {
  super(bindingComponent, root, localFieldCount);
  this.checkBox = checkBox;
  this.avatarImage = avatarImage;
  this.statusIcon = statusIcon;
  this.contentLayout = contentLayout;
  this.infoLayout = infoLayout;
  this.nameText = nameText;
  this.subText = subText;
}
public abstract void setUser(@Nullable UserModel user);
}
