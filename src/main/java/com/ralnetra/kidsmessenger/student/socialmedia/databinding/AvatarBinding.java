/*
 * Abstract data-binding holder for a layout with one image view, which callers reach through the
 * public field set in the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameThumb;

  protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view passed in as avatarImage is the one exposed as gameThumb, so callers must use this
    // field name to reach it.
    this.gameThumb = avatarImage;
  }
}
