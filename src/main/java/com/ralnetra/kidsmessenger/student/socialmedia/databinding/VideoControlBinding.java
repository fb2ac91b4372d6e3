/*
 * Abstract data-binding holder for a video control layout that exposes a ConstraintLayout and four
 * ProfileCardBinding2 objects named top, bottom, left and right. The constructor also takes text,
 * image, layout and VideoView arguments but stores none of them as fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class VideoControlBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout controlsLayout;

  /**
   * All four ProfileCardBinding2 fields share one type and are assigned in parameter order: top,
   * bottom, left, right. Reordering those arguments would swap which field holds which binding
   * without any compile error.
   */
  @NonNull
  public final ProfileCardBinding2 topControls;

  @NonNull
  public final ProfileCardBinding2 bottomControls;

  @NonNull
  public final ProfileCardBinding2 leftControls;

  @NonNull
  public final ProfileCardBinding2 rightControls;

  protected VideoControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout controlsLayout, TextView card1Label, ImageView card1Icon,
      ImageView bottomLeftIconFour, ImageView card2Icon, ImageView thumbTwoIcon,
      ImageView thumbThreeIcon, ImageView thumbFourIcon, ImageView rightSliderThumb,
      ProfileCardBinding2 topControls, ProfileCardBinding2 bottomControls,
      ProfileCardBinding2 leftControls, ProfileCardBinding2 rightControls,
      RelativeLayout controlsContainer, LinearLayout controlsRow, RelativeLayout railTrack,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsLayout = controlsLayout;
    this.topControls = topControls;
    this.bottomControls = bottomControls;
    this.leftControls = leftControls;
    this.rightControls = rightControls;
  }
}
