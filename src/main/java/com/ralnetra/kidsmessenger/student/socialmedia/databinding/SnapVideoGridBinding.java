/*
 * Holds a root FrameLayout and four SnapVideoView players. A subclass passes the views to the
 * protected constructor, which forwards component, root and localFieldCount to ViewDataBinding and
 * stores them.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

public abstract class SnapVideoGridBinding extends androidx.databinding.ViewDataBinding {

  public final android.widget.FrameLayout flRoot;
  public final com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoView videoView1;
  public final com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoView videoView2;
  public final com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoView videoView3;
  public final com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoView videoView4;

  /**
   * The four players share one type and are matched to videoView1 through videoView4 only by
   * argument order. A subclass must pass them in that numbered order, or each field will refer to
   * a different player.
   */
  protected SnapVideoGridBinding(Object component,
      View root,
      int localFieldCount
    , android.widget.FrameLayout flRoot
    , com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoView videoView1
    , com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoView videoView2
    , com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoView videoView3
    , com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoView videoView4
  ) {
    super(component, root, localFieldCount);
    this.flRoot = flRoot;
    this.videoView1 = videoView1;
    this.videoView2 = videoView2;
    this.videoView3 = videoView3;
    this.videoView4 = videoView4;
  }

}
