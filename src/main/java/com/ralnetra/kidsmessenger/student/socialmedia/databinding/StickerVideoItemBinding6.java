/*
 * Abstract binding for an item showing one TextView, with a StickerVideoBean variable that
 * concrete subclasses bind through the abstract setStickerVideo.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;

public abstract class StickerVideoItemBinding6 extends ViewDataBinding {
  public final TextView titleText;

  protected StickerVideoBean stickerVideo;

  protected StickerVideoItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    // The tvName argument is exposed as titleText.
    this.titleText = tvName;
  }

  public abstract void setStickerVideo(StickerVideoBean stickerVideo);
}
