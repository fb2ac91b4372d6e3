/*
 * Abstract binding for a friend entry showing name and subtitle text plus two images; subclasses
 * supply the views and implement setFriendsBean for a MsgFriendsBean.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgFriendsBean;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class MsgFriendBinding extends ViewDataBinding {
  public final TextView nameText;

  public final ImageView avatarImage;

  public final TextView subtitleText;

  public final RoundedImageView roundAvatar;

  protected MsgFriendsBean friendsBean;

  protected MsgFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, ImageView img, ImageView imgErcircle, TextView summaryText, RoundedImageView roundedImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Argument names differ from the fields: tvName becomes nameText, img becomes avatarImage,
    // summaryText becomes subtitleText and roundedImageView becomes roundAvatar.
    this.nameText = tvName;
    this.avatarImage = img;
    this.subtitleText = summaryText;
    this.roundAvatar = roundedImageView;
  }

  public abstract void setFriendsBean(MsgFriendsBean friendsBean);
}
