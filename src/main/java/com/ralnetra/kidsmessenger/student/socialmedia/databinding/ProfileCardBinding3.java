/*
 * Abstract binding for a card layout with a button, summary, name, time and count texts, a rounded
 * avatar and a ConstraintLayout, each stored once in the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class ProfileCardBinding3 extends ViewDataBinding {
  public final Button button;

  public final TextView summaryText;

  public final RoundedImageView avatarImage;

  public final ConstraintLayout rootLayout;

  public final TextView nameText;

  public final TextView timeText;

  public final TextView countText;

  protected ProfileCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView contentText, RoundedImageView headImage, ConstraintLayout parentView,
      TextView tvName, TextView tvTime, TextView tvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    // Argument names differ from the fields: contentText becomes summaryText, headImage
    // avatarImage, parentView rootLayout and tvViewCount countText, so position, not name, decides
    // the mapping.
    this.summaryText = contentText;
    this.avatarImage = headImage;
    this.rootLayout = parentView;
    this.nameText = tvName;
    this.timeText = tvTime;
    this.countText = tvViewCount;
  }
}
