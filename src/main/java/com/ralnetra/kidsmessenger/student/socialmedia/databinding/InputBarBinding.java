/*
 * Abstract data-binding holder for an input bar made of a text field, clear and send images, a
 * linear container and two text views, all stored as non-null public fields. The constructor also
 * takes a RelativeLayout named record, which it does not keep. Arguments are assigned in the order
 * given, so swapping two of the same type swaps their fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InputBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  protected InputBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, ImageView clearButton, ImageView sendButton, LinearLayout container,
      RelativeLayout record, TextView titleText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.clearButton = clearButton;
    this.sendButton = sendButton;
    this.container = container;
    this.titleText = titleText;
    this.hintText = hintText;
  }
}
