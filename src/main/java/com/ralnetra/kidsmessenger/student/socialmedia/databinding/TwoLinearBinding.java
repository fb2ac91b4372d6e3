package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a layout with left and right LinearLayouts. It is used as twoLinear inside
 * VideoPlayerBinding2.
 */
public abstract class TwoLinearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final LinearLayout linearLeft;

  @NonNull
  public final LinearLayout linearRight;

  @NonNull
  public final TextView textView;

  /**
   * imageOne is the second ImageView argument. linearLeft and linearRight are told apart only by
   * position.
   */
  protected TwoLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTwo, ImageView imageOne, LinearLayout linearLeft, LinearLayout linearRight,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.linearLeft = linearLeft;
    this.linearRight = linearRight;
    this.textView = textView;
  }
}
