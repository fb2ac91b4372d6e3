/*
 * Holds final references to five views of a camera layout (a background image, three frames and a
 * camera view), so callers use fields instead of id lookups. A concrete subclass finds the views
 * and passes them to the protected constructor, which stores each one once.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.record.widget.CameraView;

/**
 * Views of the camera snap layout: background image, snap and mask frames, the root frame and the camera view.
 */
public abstract class CameraPreviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView background;

    @NonNull
    public final FrameLayout flSnap;

    @NonNull
    public final FrameLayout mask;

    @NonNull
    public final FrameLayout frameThree;

    @NonNull
    public final CameraView videoView;

    /**
     * Views are stored by position. The three FrameLayout arguments share a type, so a call that
     * swaps them still compiles.
     */
    protected CameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView background, FrameLayout flSnap, FrameLayout mask, FrameLayout frameThree, CameraView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.flSnap = flSnap;
        this.mask = mask;
        this.frameThree = frameThree;
        this.videoView = videoView;
    }
}
