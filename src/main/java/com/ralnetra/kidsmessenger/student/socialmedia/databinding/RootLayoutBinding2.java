/*
 * Wraps a layout whose only referenced view is its root ConstraintLayout. The constructor forwards
 * the binding arguments to ViewDataBinding and stores that view.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

public abstract class RootLayoutBinding2 extends androidx.databinding.ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  protected RootLayoutBinding2(Object component,
      View root,
      int localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
  ) {
    super(component, root, localFieldCount);
    this.rootLayout = rootLayout;
  }

}
