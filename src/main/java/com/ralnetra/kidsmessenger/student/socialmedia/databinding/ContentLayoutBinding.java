/*
 * Abstract data-binding base for a content layout that exposes two container views, with
 * subclasses supplying every view through the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Views arrive in parameter order, so a subclass must pass them in exactly this order;
   * contentRootLayout is exposed as rootLayout.
   */
  protected ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, ImageView contentImageView, RelativeLayout contentRoot,
      LinearLayout contentRootLayout, TextView descriptionTextView, TextView timeTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.rootLayout = contentRootLayout;
  }
}
