package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * The snap players' controller: no controls of its own; its components (the SnapVideoViews with
 * their thumbnails) follow the play state.
 */
public class SnapVideoController extends BaseVideoController {

    public SnapVideoController(@NonNull Context context) {
        super(context);
    }

    public SnapVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SnapVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_snap_video_controller;
    }
}
