/*
 * Exposes the views of a video player screen: a cover image, a player frame with an ExoPlayer
 * PlayerView, play/pause, fullscreen and close buttons, a control bar, a Lottie loading animation,
 * a RecyclerView and a title. The protected constructor receives them from a subclass, forwards
 * component, root and localFieldCount to ViewDataBinding and keeps ten views in final fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

public abstract class VideoPlayerBinding3 extends androidx.databinding.ViewDataBinding {

  public final android.widget.ImageView ivCover;
  public final android.widget.FrameLayout flPlayer;
  public final android.widget.ImageView ivPlayPause;
  public final android.widget.ImageView ivFullscreen;
  public final android.widget.ImageView ivClose;
  public final android.widget.LinearLayout llControls;
  public final com.airbnb.lottie.LottieAnimationView lottieLoading;
  public final com.google.android.exoplayer2.ui.PlayerView playerView;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.widget.TextView tvTitle;

  /**
   * The imageView argument has no matching field and is not kept. The others are stored by
   * position, so the order of the ImageView arguments decides which field each button ends up in.
   */
  protected VideoPlayerBinding3(Object component,
      View root,
      int localFieldCount
    , android.widget.ImageView ivCover
    , android.widget.FrameLayout flPlayer
    , android.widget.ImageView ivPlayPause
    , android.widget.ImageView ivFullscreen
    , android.widget.ImageView ivClose
    , android.widget.ImageView imageView
    , android.widget.LinearLayout llControls
    , com.airbnb.lottie.LottieAnimationView lottieLoading
    , com.google.android.exoplayer2.ui.PlayerView playerView
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , android.widget.TextView tvTitle
  ) {
    super(component, root, localFieldCount);
    this.ivCover = ivCover;
    this.flPlayer = flPlayer;
    this.ivPlayPause = ivPlayPause;
    this.ivFullscreen = ivFullscreen;
    this.ivClose = ivClose;
    this.llControls = llControls;
    this.lottieLoading = lottieLoading;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

}
