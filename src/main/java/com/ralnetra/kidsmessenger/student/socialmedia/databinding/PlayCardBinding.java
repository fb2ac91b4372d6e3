/*
 * Exposes the text, container, image and animation views of a bound card layout as final fields
 * assigned once in the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class PlayCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView textOne;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RelativeLayout relativeContainer;

  /**
   * Holds the RoundedImageView passed as roundedImageOne; roundedImageTwo is a separate view.
   */
  @NonNull
  public final RoundedImageView imageViewFake;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundedImageView roundedImageTwo;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView textTwo;

  /**
   * Arguments are taken by position, and some are renamed: roundedImageOne becomes imageViewFake,
   * textOne is the first TextView argument and textTwo the last, so a subclass must keep this
   * order.
   */
  protected PlayCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textOne, TextView textThree, FrameLayout frameContainer,
      RelativeLayout relativeContainer, RoundedImageView roundedImageOne, ImageView imageView,
      RoundedImageView roundedImageTwo, LottieAnimationView animationView, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.frameContainer = frameContainer;
    this.relativeContainer = relativeContainer;
    this.imageViewFake = roundedImageOne;
    this.imageView = imageView;
    this.roundedImageTwo = roundedImageTwo;
    this.animationView = animationView;
    this.textTwo = textTwo;
  }
}
