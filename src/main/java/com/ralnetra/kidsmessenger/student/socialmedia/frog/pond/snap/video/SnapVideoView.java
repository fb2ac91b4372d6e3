/*
 * Shows a full-size thumbnail over the video slot and toggles it from the controller's play-state
 * callbacks. The constructor builds the one ImageView child and exposes it through
 * ControllerViews. onPlayStateChanged is the only callback with any effect; the others are left
 * empty. getView returns the frame itself, so the controller adds this view.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * A video slot of the snap screens: shows the video's thumbnail (iv_thumb) until the player added
 * to the slot starts playing, and again when it stops. Added to the controller as a component.
 */
public class SnapVideoView extends FrameLayout implements IControlComponent {

    /**
     * The slot's views; image, thumbImage and coverImage are the one thumbnail view.
     */
    public static class ControllerViews {
        /**
         * image, thumbImage and coverImage reference the same ImageView, so loading or hiding one
         * changes all three.
         */
        public final ImageView image;
        public final ImageView thumbImage;
        public final ImageView coverImage;

        ControllerViews(ImageView thumb) {
            image = thumb;
            thumbImage = thumb;
            coverImage = thumb;
        }
    }

    public final ControllerViews videoControllerBinding;

    public SnapVideoView(@NonNull Context context) {
        this(context, null);
    }

    public SnapVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ImageView thumb = new ImageView(context);
        // Given the iv_thumb id so the thumbnail can be found by id like a layout-declared view.
        thumb.setId(R.id.iv_thumb);
        // Center crop fills the slot whatever the thumbnail's aspect ratio.
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Matches the frame's size, so the thumbnail covers the whole slot.
        addView(thumb, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoControllerBinding = new ControllerViews(thumb);
    }

    /**
     * The wrapper is not kept, so this component cannot start or stop playback itself.
     */
    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Playing hides the thumbnail, idle and error show it again, and every other state, such
        // as paused or buffering, leaves it as it was.
        switch (playState) {
            case VideoView.STATE_PLAYING:
                videoControllerBinding.image.setVisibility(GONE);
                break;
            case VideoView.STATE_IDLE:
            case VideoView.STATE_ERROR:
                videoControllerBinding.image.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
