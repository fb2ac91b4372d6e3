/*
 * Exposes the constraint container and divider view of a bound layout as final fields set once in
 * the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final View viewDivider;

  /**
   * Views arrive by position, so a subclass must pass them in this exact order for the right
   * objects to reach the two fields.
   */
  protected ConstraintItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintContainer, ImageView imageView, TextView textOne, TextView textTwo,
      TextView textThree, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContainer = constraintContainer;
    this.viewDivider = viewDivider;
  }
}
