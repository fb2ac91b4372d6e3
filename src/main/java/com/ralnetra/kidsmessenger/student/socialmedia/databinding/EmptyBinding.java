/*
 * Abstract data-binding base that exposes no child views and only forwards its three constructor
 * arguments to ViewDataBinding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
  protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
