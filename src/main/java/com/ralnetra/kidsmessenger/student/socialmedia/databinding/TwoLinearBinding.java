/*
 * Holds two images, two linear layouts and a tip text view of a bound layout as final fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLinearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView anonymousImage;

  @NonNull
  public final LinearLayout stickerLayout;

  @NonNull
  public final LinearLayout hintView;

  @NonNull
  public final TextView tipView;
  public final ImageView qaBadge;

  /**
   * Arguments are positional and renamed: imageTwo becomes qaBadge, imageOne anonymousImage,
   * linearLeft stickerLayout and linearRight hintView, so the first ImageView passed is the badge.
   */
  protected TwoLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTwo, ImageView imageOne, LinearLayout linearLeft, LinearLayout linearRight,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qaBadge = imageTwo;
    this.anonymousImage = imageOne;
    this.stickerLayout = linearLeft;
    this.hintView = linearRight;
    this.tipView = textView;
  }
}
