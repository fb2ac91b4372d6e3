/*
 * Holds typed references to the card, its constraint container, one image and two text views of a
 * bound layout, so callers reach them without findViewById.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * Each view argument is stored in the field of the same name, while the first three arguments go
   * straight to ViewDataBinding, which keeps the root and observed-field count.
   */
  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout constraintContainer, ImageView imageView,
      TextView textOne, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintContainer = constraintContainer;
    this.imageView = imageView;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }
}
