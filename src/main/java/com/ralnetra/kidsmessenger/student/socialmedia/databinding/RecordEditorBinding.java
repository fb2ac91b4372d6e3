/*
 * Abstract data-binding holder for an editor layout with three ConstraintLayouts, a BackEditText
 * input, a FrameLayout, a clear icon, a hint text view and a plain View divider, all eight stored
 * as non-null public fields. The three ConstraintLayouts share a type, so only the field name
 * tells rootLayout, contentLayout and toolbarLayout apart. Arguments map to fields in the order
 * given, and swapping two of them would compile but bind the wrong views.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;

public abstract class RecordEditorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final BackEditText inputEdit;

  @NonNull
  public final FrameLayout editContainer;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider;

  protected RecordEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, BackEditText inputEdit,
      FrameLayout editContainer, ImageView clearIcon, ConstraintLayout toolbarLayout,
      TextView hintText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.inputEdit = inputEdit;
    this.editContainer = editContainer;
    this.clearIcon = clearIcon;
    this.toolbarLayout = toolbarLayout;
    this.hintText = hintText;
    this.divider = divider;
  }
}
