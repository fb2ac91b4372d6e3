/*
 * Abstract binding for a row with title, summary and date TextViews plus a divider view, stored
 * once in the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView timeText;

  public final View dividerView;

  protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBg, TextView tvTitle, TextView tvSummary, TextView tvDate, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = tvTitle;
    this.subtitleText = tvSummary;
    this.timeText = tvDate;
    // dividerView is typed as a plain View, so any view type can fill that slot.
    this.dividerView = vLine;
  }
}
