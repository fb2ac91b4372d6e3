/*
 * Abstract binding exposing four ImageViews and three TextViews from an inflated layout, assigned
 * once in the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLostIcon, ImageView imgLost, ImageView imgIcon, ImageView imgLostOne,
      RelativeLayout relAdd, TextView tvAdd, TextView tvLends, TextView tvLst,
      TextView tvLstContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = imgLostIcon;
    this.iconTwo = imgLost;
    this.iconThree = imgIcon;
    this.iconFour = imgLostOne;
    // Field order differs from argument order: textOne takes the second TextView argument, textTwo
    // the third and textThree the fourth, so callers must pass views in parameter order.
    this.textOne = tvLends;
    this.textTwo = tvLst;
    this.textThree = tvLstContent;
  }
}
