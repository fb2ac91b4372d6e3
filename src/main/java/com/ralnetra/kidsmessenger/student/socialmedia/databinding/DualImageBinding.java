/*
 * Holds two frame containers, each paired with a rounded image, as final fields set from the
 * constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class DualImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final RoundedImageView roundedImageOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final RoundedImageView roundedImageTwo;

  /**
   * Arguments go in order to fields of the same name, frame then image for each pair, and the root
   * and observed-field count are passed to ViewDataBinding.
   */
  protected DualImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameOne, RoundedImageView roundedImageOne, FrameLayout frameTwo,
      RoundedImageView roundedImageTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = frameOne;
    this.roundedImageOne = roundedImageOne;
    this.frameTwo = frameTwo;
    this.roundedImageTwo = roundedImageTwo;
  }
}
