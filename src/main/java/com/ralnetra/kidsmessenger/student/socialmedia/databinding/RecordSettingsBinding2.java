/*
 * Abstract data-binding base for a record-settings panel with a volume seek bar and voice-effect
 * radio buttons; only the top ConstraintLayout is exposed, as rootLayout.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.VerticalSeekBar;

public abstract class RecordSettingsBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Subclasses pass every view by position, so this order must match theirs; the first parameter
   * becomes rootLayout.
   */
  protected RecordSettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView backBtn, RadioGroup effTypesGroup,
      VerticalSeekBar volumeSeekBar, RadioButton women, RadioButton youngman,
      RadioButton olderChild, RadioButton robot, RadioButton men, RadioButton schoolgirl,
      RadioButton cartoonchild, TextView volumeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = constraintLayout;
  }
}
