/*
 * Abstract data-binding base for a layout that exposes no views; it only forwards the constructor
 * arguments to ViewDataBinding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding2 extends ViewDataBinding {
  protected PlainViewBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
