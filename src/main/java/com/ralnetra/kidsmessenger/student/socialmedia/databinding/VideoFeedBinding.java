/*
 * Abstract binding holder for a feed item that combines a VideoView inside a container with cover
 * and thumb images, an avatar, and play, share, like and comment icons. It also holds a bottom
 * bar, tagLayout, an info text, a MultiTwoLayout and a MultiFourLayout. A concrete subclass passes
 * all fifteen views to the constructor, which stores each in the public final field of the same
 * name so callers can reach them directly.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.MultiFourLayout;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.MultiTwoLayout;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class VideoFeedBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final RelativeLayout bottomBar;
    public final ImageView commentIcon;
    public final ImageView coverImage;
    public final MultiFourLayout fourImageLayout;
    public final TextView infoText;
    public final ImageView likeIcon;
    public final ImageView playIcon;
    public final ConstraintLayout rootLayout;
    public final ImageView shareIcon;
    public final LinearLayout tagLayout;
    public final ImageView thumbImage;
    public final MultiTwoLayout twoImageLayout;
    public final RelativeLayout videoContainer;
    public final VideoView videoPlayer;

    /**
     * The parameters arrive in the same order as the assignments below, one per field. A subclass
     * must pass them exactly in this order, because several share the ImageView type and a swapped
     * pair would still compile.
     */
    protected VideoFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView infoText, ImageView coverImage, ImageView avatarImage, ImageView playIcon, ImageView thumbImage, ImageView shareIcon, ImageView likeIcon, ImageView commentIcon, RelativeLayout bottomBar, LinearLayout tagLayout, MultiFourLayout fourImageLayout, MultiTwoLayout twoImageLayout, RelativeLayout videoContainer, VideoView videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.infoText = infoText;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.playIcon = playIcon;
        this.thumbImage = thumbImage;
        this.shareIcon = shareIcon;
        this.likeIcon = likeIcon;
        this.commentIcon = commentIcon;
        this.bottomBar = bottomBar;
        this.tagLayout = tagLayout;
        this.fourImageLayout = fourImageLayout;
        this.twoImageLayout = twoImageLayout;
        this.videoContainer = videoContainer;
        this.videoPlayer = videoPlayer;
    }
}
