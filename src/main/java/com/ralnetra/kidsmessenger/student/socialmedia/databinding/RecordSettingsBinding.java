/*
 * Exposes the views of a settings screen: a back button, root layout, icon, a RadioGroup of
 * options, a VerticalSeekBar and a value label. A subclass supplies the views through the
 * protected constructor, which forwards the binding arguments to ViewDataBinding and keeps six of
 * them in final fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

public abstract class RecordSettingsBinding extends androidx.databinding.ViewDataBinding {

  public final android.widget.ImageView ivBack;
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
  public final android.widget.ImageView ivIcon;
  public final android.widget.RadioGroup rgOptions;
  public final com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.VerticalSeekBar sbVertical;
  public final android.widget.TextView tvValue;

  /**
   * The seven RadioButton arguments are accepted but not stored, so code that needs one button has
   * to find it inside rgOptions.
   */
  protected RecordSettingsBinding(Object component,
      View root,
      int localFieldCount
    , android.widget.ImageView ivBack
    , androidx.constraintlayout.widget.ConstraintLayout clRoot
    , android.widget.ImageView ivIcon
    , android.widget.RadioGroup rgOptions
    , com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.VerticalSeekBar sbVertical
    , android.widget.RadioButton rb5
    , android.widget.RadioButton rb4
    , android.widget.RadioButton rb3
    , android.widget.RadioButton rb2
    , android.widget.RadioButton rb1
    , android.widget.RadioButton rb1000
    , android.widget.RadioButton rb500
    , android.widget.TextView tvValue
  ) {
    super(component, root, localFieldCount);
    this.ivBack = ivBack;
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.rgOptions = rgOptions;
    this.sbVertical = sbVertical;
    this.tvValue = tvValue;
  }

}
