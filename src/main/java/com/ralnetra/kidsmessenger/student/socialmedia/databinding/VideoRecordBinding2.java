/*
 * Exposes the views of a video recording screen as final fields and declares a setter for the
 * VideoRecordInfo bean. Among the views are a record button, a discrete scroll list, a pager, a
 * seek bar and a nested RecordCameraBinding3.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.VideoRecordInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.MainComposeRecordBtn;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class VideoRecordBinding2 extends ViewDataBinding {
  /**
   * lottieView is typed ImageView; the LottieAnimationView is held in lottieAnimation.
   */
  @NonNull
  public final ImageView lottieView;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final MainComposeRecordBtn recordButton;

  @NonNull
  public final DiscreteScrollView scrollList;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  /**
   * This is a nested binding rather than a view, so the bar's own views are reached through
   * includeBar.
   */
  @NonNull
  public final RecordCameraBinding3 includeBar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @Bindable
  protected VideoRecordInfo mVideoRecordInfo;

  /**
   * Each argument goes to the field of the same name, in the order the fields are declared.
   */
  protected VideoRecordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lottieView, ImageView imageOne, MainComposeRecordBtn recordButton,
      DiscreteScrollView scrollList, LottieAnimationView lottieAnimation,
      RecordCameraBinding3 includeBar, LinearLayout linearLayout, ViewPager2 pager, SeekBar seekBar,
      TextView textOne, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.imageOne = imageOne;
    this.recordButton = recordButton;
    this.scrollList = scrollList;
    this.lottieAnimation = lottieAnimation;
    this.includeBar = includeBar;
    this.linearLayout = linearLayout;
    this.pager = pager;
    this.seekBar = seekBar;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  public abstract void setVideoRecordInfo(@Nullable VideoRecordInfo videoRecordInfo);
}
