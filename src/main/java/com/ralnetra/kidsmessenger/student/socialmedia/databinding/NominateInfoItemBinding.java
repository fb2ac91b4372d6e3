/*
 * Abstract data-binding base for a nomination list item that exposes its text view and holds a
 * NominateInfoBean variable for subclasses.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.model.NominateInfoBean;

public abstract class NominateInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected NominateInfoBean mNominateInfo;

  protected NominateInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView image, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Null is accepted, per the annotation; a concrete subclass defines how the bean reaches the
   * views.
   */
  public abstract void setNominateInfo(@Nullable NominateInfoBean NominateInfo);
}
