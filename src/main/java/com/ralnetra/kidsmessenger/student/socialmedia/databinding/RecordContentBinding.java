/*
 * Abstract data-binding holder whose layout wraps a single OnRecordContentLayout, exposed as the
 * non-null contentLayout field so callers reach that widget directly.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.OnRecordContentLayout;

public abstract class RecordContentBinding extends ViewDataBinding {
  @NonNull
  public final OnRecordContentLayout contentLayout;

  protected RecordContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OnRecordContentLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }
}
