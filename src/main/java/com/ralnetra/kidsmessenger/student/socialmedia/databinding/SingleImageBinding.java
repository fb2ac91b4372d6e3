package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder that exposes one image view.
 */
public abstract class SingleImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * The field imageView takes the first ImageView argument.
   */
  protected SingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageTwo, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
