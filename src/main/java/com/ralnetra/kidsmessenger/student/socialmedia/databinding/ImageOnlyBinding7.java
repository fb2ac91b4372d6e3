/*
 * Abstract data-binding base for a layout with one image view; the constructor hands only the
 * component, root and local-field count to ViewDataBinding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding7 extends ViewDataBinding {
  protected ImageOnlyBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
