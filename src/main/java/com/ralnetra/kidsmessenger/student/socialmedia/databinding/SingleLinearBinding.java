/*
 * Abstract data-binding base for a layout built around one LinearLayout, exposed as linearLayout.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleLinearBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  protected SingleLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    // The linearPrivacy argument is stored under the name linearLayout.
    this.linearLayout = linearPrivacy;
  }
}
