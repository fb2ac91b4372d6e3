/*
 * Abstract binding for a recording layout that keeps four of its seven constructor arguments: a
 * Lottie view, a LinearLayout, a FrameLayout and a TextView. VideoRecordBinding3 holds an instance
 * of it as its nested videoLayout binding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundScaleImageView;
import com.ralnetra.record.wrapper.RecordCameraView;

public abstract class RecordCameraBinding4 extends ViewDataBinding {
  public final LottieAnimationView videoLayout;

  public final LinearLayout constraintRoot;

  public final FrameLayout frameLayout;

  public final TextView tvProgress;

  protected RecordCameraBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RoundScaleImageView btnRecordGoback, LottieAnimationView lottie, LinearLayout llBg,
      FrameLayout fmLero, SeekBar sbSpeed, TextView tvSpeedInfo, RecordCameraView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are set by position, not by meaning: the Lottie argument becomes videoLayout and the
    // LinearLayout becomes constraintRoot.
    this.videoLayout = lottie;
    this.constraintRoot = llBg;
    this.frameLayout = fmLero;
    this.tvProgress = tvSpeedInfo;
  }
}
