/*
 * Gives typed access to the views of the item_create_flashbacks layout and inflates that layout
 * into an instance of this type. Both inflate overloads end in ViewDataBinding.inflateInternal,
 * and the three-argument one supplies the default binding component.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class CreateFlashbacksBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RoundedImageView imageLeft;

  @NonNull
  public final RoundedImageView imageRight;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Arguments are matched by position, and two are renamed on the way in: imageOne becomes
   * imageLeft and imageTwo becomes imageRight.
   */
  protected CreateFlashbacksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, RoundedImageView imageOne, RoundedImageView imageTwo,
      ConstraintLayout constraintContainer, LottieAnimationView animationView, TextView textView,
      View viewOne, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.imageLeft = imageOne;
    this.imageRight = imageTwo;
    this.constraintContainer = constraintContainer;
    this.animationView = animationView;
    this.textView = textView;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  /**
   * Delegates to the four-argument overload with the component from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static CreateFlashbacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through inflateInternal and casts the result, so the layout's binding class must be
   * this type or a subclass, or the cast throws ClassCastException. When attachToRoot is true and
   * root is non-null, the inflated view is added to root, as with LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static CreateFlashbacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CreateFlashbacksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_create_flashbacks, root, attachToRoot, component);
  }
}
