/*
 * Abstract data-binding holder for a record item with a frame root, an icon, a rounded avatar, a
 * badge, two Lottie animations, a relative layout and five text views. The constructor takes
 * thirteen views and keeps twelve; the LinearLayout headerLayout is not stored.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class RecordItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LottieAnimationView likeAnimation;

  @NonNull
  public final LottieAnimationView commentAnimation;

  /**
   * This field is filled from the displayLayout argument, not from a parameter named itemLayout,
   * so trace it by position when changing the constructor.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView extraText;

  protected RecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameRoot, ImageView iconImage, RoundedImageView avatarImage, ImageView badgeImage,
      LottieAnimationView likeAnimation, LinearLayout headerLayout,
      LottieAnimationView commentAnimation, RelativeLayout displayLayout, TextView nameText,
      TextView timeText, TextView contentText, TextView countText, TextView extraText) {
    // The five TextViews and the two Lottie views share types, so the assignment order below is
    // the only thing that ties each argument to its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = frameRoot;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.likeAnimation = likeAnimation;
    this.commentAnimation = commentAnimation;
    this.itemLayout = displayLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.countText = countText;
    this.extraText = extraText;
  }
}
