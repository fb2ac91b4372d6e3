/*
 * Abstract binding for the view_btms_edit_pov layout, keeping a BackEditText, an ImageView and a
 * divider view. Static inflate methods build it without a parent: the one-argument form supplies
 * the default binding component and delegates to the two-argument form, which calls
 * inflateInternal.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;

public abstract class EditPovBinding extends ViewDataBinding {
  public final BackEditText inputEdit;

  public final ImageView imageView;

  public final View dividerView;

  protected EditPovBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackEditText composeTopicEtInput, ImageView composeTopicBtnTopic, LinearLayout composeTopicLlSearch,
      View composeTopicTitleBottonLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = composeTopicEtInput;
    this.imageView = composeTopicBtnTopic;
    this.dividerView = composeTopicTitleBottonLine;
  }

  public static EditPovBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditPovBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false means the caller must add the returned root view to
    // a hierarchy itself.
    return inflateInternal(inflater, R.layout.view_btms_edit_pov, null, false, component);
  }
}
