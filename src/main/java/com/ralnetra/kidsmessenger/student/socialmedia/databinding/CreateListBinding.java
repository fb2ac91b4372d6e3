/*
 * Keeps the recycler view and two text views of a bound list layout as final fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CreateListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * TextViews arrive by position: of the five, the field textOne takes the second TextView
   * argument and textTwo the fourth, so a subclass must keep this order.
   */
  protected CreateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintOne, ConstraintLayout constraintTwo,
      ConstraintLayout constraintThree, RecyclerView recyclerView, TextView textThree,
      TextView textOne, TextView textFour, TextView textTwo, TextView textFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }
}
