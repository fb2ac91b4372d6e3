/*
 * Gives the sticker editing screen typed references to its views. These include a Lottie loading
 * animation, a sticker view, image previews, five frame panels, tool icons, text views, a gesture
 * layer, a sticker list and a video view. It also holds the bindings of five included layouts as
 * fields, so their inner views are reached through those nested bindings. The bound
 * StickerVideoBean lives in the protected sticker field. bindSticker is declared abstract, so a
 * concrete subclass decides how a new sticker is stored and applied. The constructor only assigns
 * views; nothing is bound until a subclass acts.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.RadiusCardView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.CustomStickerView;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class StickerEditorBinding extends ViewDataBinding {
    /**
     * Lottie animation view from the Airbnb Lottie library.
     */
    public final LottieAnimationView loadingAnimation;

    /**
     * The project's CustomStickerView widget.
     */
    public final CustomStickerView stickerView;

    /**
     * Rounded image from the touch effects library; preview below has the same type.
     */
    public final RoundedImageView thumbnail;

    /**
     * One of five FrameLayout panels, together with panelBottom, panelLeft, panelRight and
     * panelCenter.
     */
    public final FrameLayout panelTop;

    public final FrameLayout panelBottom;

    public final FrameLayout panelLeft;

    public final LinearLayout toolbar;

    public final FrameLayout panelRight;

    public final FrameLayout panelCenter;

    /**
     * First of the tool icons, followed by cancel, text, sticker, music and filter.
     */
    public final ImageView iconBack;

    public final ImageView iconCancel;

    public final ImageView iconText;

    public final ImageView iconSticker;

    public final ImageView iconMusic;

    public final ImageView iconFilter;

    /**
     * Binding of an included layout; callers reach that layout's views through this object rather
     * than through fields of this class.
     */
    public final TwoLinearBinding optionOne;

    /**
     * Binding of a second included layout; optionThree, optionFour and optionFive follow the same
     * pattern, each with its own binding type.
     */
    public final StoryLayoutBinding optionTwo;

    public final TitleEditBinding optionThree;

    public final SimpleRootBinding optionFour;

    public final TextConstraintBinding optionFive;

    public final RoundedImageView preview;

    public final ImageView iconDone;

    public final LinearLayout bottomBar;

    /**
     * Touch-handling frame from the gestures library.
     */
    public final GestureFrameLayout gestureLayer;

    /**
     * Lists stickers to choose from.
     */
    public final RecyclerView stickerList;

    public final LinearLayout hintBar;

    /**
     * First of five text views, followed by subtitle, time, duration and count.
     */
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView timeText;

    public final TextView durationText;

    public final TextView countText;

    /**
     * The project's SnapVideoView for video playback.
     */
    public final SnapVideoView videoView;

    /**
     * Protected so a subclass's bindSticker can store the bean; Java leaves it null until a
     * subclass assigns it.
     */
    protected StickerVideoBean sticker;

    /**
     * A subclass passes the views in this fixed order; each stored field takes the argument with
     * the same name, including the five nested bindings.
     */
    protected StickerEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView loadingAnimation, RadiusCardView rootContainer,
            CustomStickerView stickerView, RoundedImageView thumbnail,
            FrameLayout panelTop, FrameLayout panelBottom, FrameLayout panelLeft,
            LinearLayout toolbar, FrameLayout panelRight, FrameLayout panelCenter,
            ImageView strokeFour, ImageView iconBack, ImageView iconCancel, ImageView iconText,
            ImageView iconSticker, ImageView iconMusic, ImageView iconFilter,
            RoundedImageView strokeEight, TwoLinearBinding optionOne,
            StoryLayoutBinding optionTwo, TitleEditBinding optionThree, SimpleRootBinding optionFour,
            TextConstraintBinding optionFive, ImageView fillEightAtop, RoundedImageView preview,
            ImageView iconDone, LinearLayout bottomBar, LinearLayout frame,
            GestureFrameLayout gestureLayer, LottieAnimationView subtractThree,
            RelativeLayout overlay, RecyclerView stickerList, LinearLayout hintBar,
            TextView titleText, TextView subtitleText, TextView timeText, TextView durationText,
            TextView countText, SnapVideoView videoView) {
        // Must run before the field assignments, as Java requires for a super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.stickerView = stickerView;
        this.thumbnail = thumbnail;
        this.panelTop = panelTop;
        this.panelBottom = panelBottom;
        this.panelLeft = panelLeft;
        this.toolbar = toolbar;
        this.panelRight = panelRight;
        this.panelCenter = panelCenter;
        this.iconBack = iconBack;
        this.iconCancel = iconCancel;
        this.iconText = iconText;
        this.iconSticker = iconSticker;
        this.iconMusic = iconMusic;
        this.iconFilter = iconFilter;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
        this.preview = preview;
        this.iconDone = iconDone;
        this.bottomBar = bottomBar;
        this.gestureLayer = gestureLayer;
        this.stickerList = stickerList;
        this.hintBar = hintBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.countText = countText;
        this.videoView = videoView;
    }

    /**
     * Abstract, so each concrete subclass supplies how a sticker is kept and shown; callers pass
     * the bean here instead of setting the field.
     */
    public abstract void bindSticker(StickerVideoBean sticker);
}
