/*
 * Abstract data-binding holder for a video layout made of a FrameLayout container and two
 * SnapVideoView instances, stored as primaryVideo and secondaryVideo in the order they are passed.
 * Both video views share a type, so swapping those arguments would silently swap the fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoView;

public abstract class SnapVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final SnapVideoView primaryVideo;

  @NonNull
  public final SnapVideoView secondaryVideo;

  protected SnapVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout videoContainer, SnapVideoView primaryVideo, SnapVideoView secondaryVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoContainer = videoContainer;
    this.primaryVideo = primaryVideo;
    this.secondaryVideo = secondaryVideo;
  }
}
