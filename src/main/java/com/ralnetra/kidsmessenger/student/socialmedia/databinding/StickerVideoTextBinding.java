/*
 * Abstract data-binding base for a layout with one text view, plus a StickerVideoBean variable
 * kept for subclasses.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;

public abstract class StickerVideoTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * No setter is declared here, so subclasses assign and read this field.
   */
  protected StickerVideoBean mStickerVideo;

  protected StickerVideoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
