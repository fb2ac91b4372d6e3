/*
 * Abstract data-binding holder for a thumbnail layout with an image and two FrameLayouts. The
 * frame passed as leftDot becomes leftContainer and rightDot becomes rightContainer. The ImageView
 * badgeOne is taken but not stored.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  protected ThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbImage, FrameLayout leftDot, ImageView badgeOne, FrameLayout rightDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbImage = thumbImage;
    this.leftContainer = leftDot;
    this.rightContainer = rightDot;
  }
}
