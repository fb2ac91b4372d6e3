/*
 * Abstract binding holding one ImageView, which subclasses pass in through the constructor after
 * ViewDataBinding receives the root and local field count.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding4 extends ViewDataBinding {
  public final ImageView imageView;

  protected ImageOnlyBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = relativeLayout;
  }
}
