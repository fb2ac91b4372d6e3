/*
 * Abstract data-binding base for a message row with two images, two avatars, two texts, an
 * animation and a root layout. A subclass constructor hands in all eight views, which then stay
 * fixed, and the bound IndexMsgRecBean is applied through the abstract setIndexMsgRec.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgRecBean;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class IndexMsgItemBinding_Base extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final RoundedImageView avatarFirst;

  @NonNull
  public final RoundedImageView avatarSecond;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textSecond;

  /**
   * The bound record, visible to the subclass that implements setIndexMsgRec; Java leaves it null
   * until it is assigned.
   */
  protected IndexMsgRecBean mIndexMsgRec;

  protected IndexMsgItemBinding_Base(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageFirst, ImageView imageSecond, RoundedImageView avatarFirst,
      RoundedImageView avatarSecond, LottieAnimationView animationView, TextView textFirst,
      ConstraintLayout layoutRoot, TextView textSecond) {
    // ViewDataBinding's constructor must run before the final view fields are assigned, and each
    // of them is set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.avatarFirst = avatarFirst;
    this.avatarSecond = avatarSecond;
    this.animationView = animationView;
    this.textFirst = textFirst;
    this.layoutRoot = layoutRoot;
    this.textSecond = textSecond;
  }

  /**
   * The parameter is marked Nullable, so an implementation has to handle a null record.
   */
  public abstract void setIndexMsgRec(@Nullable IndexMsgRecBean IndexMsgRec);
}
