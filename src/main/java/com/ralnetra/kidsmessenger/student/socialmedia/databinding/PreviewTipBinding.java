/*
 * Gives typed access to the views of a preview-tip layout and holds a PreViewTipBean that
 * subclasses bind through setPreViewTip.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.PreViewTipBean;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class PreviewTipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final RoundedImageView roundedImage;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @Bindable
  protected PreViewTipBean mPreViewTip;

  /**
   * Views are matched by position: the field imageView takes the second of the five ImageView
   * arguments, so a subclass must keep this order.
   */
  protected PreviewTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ConstraintLayout layoutThree,
      RoundedImageView roundedImage, FrameLayout frameContainer, ImageView imageTwo,
      ImageView imageView, ImageView imageFour, ImageView imageOne, ImageView imageFive,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.roundedImage = roundedImage;
    this.frameContainer = frameContainer;
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * It is abstract, so each subclass decides how a new or null bean is stored and applied to the
   * views.
   */
  public abstract void setPreViewTip(@Nullable PreViewTipBean preViewTip);
}
