/*
 * Abstract data-binding holder that exposes one ConstraintLayout from an inflated layout as
 * rootLayout, set once by subclass constructors after ViewDataBinding setup.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRootBinding3 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  protected ConstraintRootBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint_root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = constraint_root;
  }
}
