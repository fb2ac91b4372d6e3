/*
 * Abstract data-binding base for a snap video layout: a FrameLayout exposed as main that holds a
 * SnapVideoView.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoView;

public abstract class SnapVideoBinding3 extends ViewDataBinding {
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final SnapVideoView primaryVideo;

  protected SnapVideoBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout main, SnapVideoView snapVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    // The snapVideo argument is stored as primaryVideo; both fields are final and set once here.
    this.primaryVideo = snapVideo;
  }
}
