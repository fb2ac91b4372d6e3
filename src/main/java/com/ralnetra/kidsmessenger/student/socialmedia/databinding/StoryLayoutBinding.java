/*
 * Abstract binding exposing two images, two LinearLayouts, a RelativeLayout and a TextView from an
 * inflated layout, each assigned once in the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StoryLayoutBinding extends ViewDataBinding {
  public final LinearLayout anonymousButton;

  public final LinearLayout stickerLayout;

  public final RelativeLayout hintView;

  public final TextView tipView;
  public final ImageView qaBadge;
  public final ImageView anonymousImage;

  protected StoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImg, ImageView rightImage, LinearLayout linearLayoutLeft,
      LinearLayout linearLayoutRight, RelativeLayout relativeLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields follow argument position: leftImg becomes anonymousImage, rightImage becomes qaBadge,
    // and the left and right LinearLayouts become anonymousButton and stickerLayout. The
    // RelativeLayout becomes hintView and tvTitle becomes tipView.
    this.anonymousImage = leftImg;
    this.qaBadge = rightImage;
    this.anonymousButton = linearLayoutLeft;
    this.stickerLayout = linearLayoutRight;
    this.hintView = relativeLayout;
    this.tipView = tvTitle;
  }
}
