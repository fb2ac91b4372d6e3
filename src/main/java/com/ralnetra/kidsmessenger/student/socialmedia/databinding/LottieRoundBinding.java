/*
 * Abstract binding exposing a rounded image, a plain image, a Lottie animation view and a
 * ConstraintLayout, each assigned once in the constructor to a public final field after
 * ViewDataBinding setup.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class LottieRoundBinding extends ViewDataBinding {
  public final RoundedImageView roundImage;

  public final ImageView imageView;

  public final LottieAnimationView lottieView;

  public final ConstraintLayout rootLayout;

  protected LottieRoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView roundImage, ImageView btnLostAndFind, LottieAnimationView btnSend,
      ConstraintLayout rlMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundImage = roundImage;
    this.imageView = btnLostAndFind;
    this.lottieView = btnSend;
    // rootLayout takes the ConstraintLayout argument, which need not be the view passed as _root.
    this.rootLayout = rlMore;
  }
}
