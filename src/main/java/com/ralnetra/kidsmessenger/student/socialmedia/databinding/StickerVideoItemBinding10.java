/*
 * Abstract data-binding base for a sticker-video list item that exposes four of its views and
 * holds a StickerVideoBean variable for subclasses.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundScaleImageView;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.SlantedTextView;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class StickerVideoItemBinding10 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The avatar uses the rounded image view type from the touch-effects library, not a plain
   * ImageView.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the bound sticker for subclasses; this class declares no setter, so assignment happens
   * in subclasses.
   */
  protected StickerVideoBean mSticker;

  /**
   * Views arrive by position: layoutFirst becomes rootLayout and the eleventh argument becomes
   * titleText, so reordering parameters changes which view each field points at.
   */
  protected StickerVideoItemBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, RoundedImageView avatarImage,
      ImageView imageView, RoundScaleImageView scaleImageFirst, SlantedTextView slantedText,
      TextView textFirst, RoundScaleImageView scaleImageSecond, TextView textSecond,
      TextView textThird, TextView titleText, TextView textFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = layoutFirst;
    this.avatarImage = avatarImage;
    this.imageView = imageView;
    this.titleText = titleText;
  }
}
