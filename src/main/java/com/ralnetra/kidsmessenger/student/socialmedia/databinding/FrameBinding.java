/*
 * Abstract data-binding holder for a layout built around a FrameLayout, with image, card and text
 * views also passed to the constructor. Of those six views, only the frame is kept, as the public
 * containerFrame field.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerFrame;

  protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFrame, ImageView imageThree, ImageView imageFour, CardView cardLayout,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrame = containerFrame;
  }
}
