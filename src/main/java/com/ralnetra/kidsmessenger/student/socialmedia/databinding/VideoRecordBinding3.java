/*
 * Abstract binding for a video recording card that stores three views: the nested
 * RecordCameraBinding4, the ConstraintLayout and a FrameLayout. VideoRecordCardBinding creates the
 * nested binding through its include table, passes it here and then registers it as the contained
 * binding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ComposeRecordBtn;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundImageView;

public abstract class VideoRecordBinding3 extends ViewDataBinding {
  public final RecordCameraBinding4 videoLayout;

  public final ConstraintLayout constraintRoot;

  public final FrameLayout frameContainer;

  protected VideoRecordBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSwitchCamera, ImageView btnSwitchTag, ComposeRecordBtn composeRecordBtn,
      ImageView img, RoundImageView imgLocalcache, RecordCameraBinding4 videoLayout,
      ConstraintLayout constraintRoot, TextView tvPermissionGet, TextView tvSubDetail,
      FrameLayout tvSubDetailBg, TextView tvTopicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoLayout = videoLayout;
    this.constraintRoot = constraintRoot;
    // frameContainer comes from the tvSubDetailBg argument, which VideoRecordCardBinding fills
    // from the tv_sub_detail_bg slot.
    this.frameContainer = tvSubDetailBg;
  }
}
