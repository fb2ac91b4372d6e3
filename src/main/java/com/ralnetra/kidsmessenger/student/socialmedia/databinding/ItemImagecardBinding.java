/*
 * Abstract binding for an image card. Its constructor receives eight views but keeps only three of
 * them: the root frame and two text views.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class ItemImagecardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView tvCardContent;

  @NonNull
  public final TextView tvCardIgnore;

  protected ItemImagecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, LinearLayout leftContainer, RoundedImageView avatarImage,
      LottieAnimationView stateAnimation, TextView titleText, TextView subtitleText,
      TextView rightText, TextView secondaryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    // The names change here: the view passed as titleText becomes tvCardContent and subtitleText
    // becomes tvCardIgnore, while the other five arguments are not stored.
    this.tvCardContent = titleText;
    this.tvCardIgnore = subtitleText;
  }
}
