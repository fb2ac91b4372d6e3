/*
 * Gives typed access to the video recording screen and its four bound variables: a
 * VideoRecordInfo, a Boolean flag, a ShakeUserBean and a SwitchModelsBean. Its views include a
 * StackCardsView, two CustomStickerView stickers and a DiscussionAvatarView. It also has a set of
 * icons, a record Lottie animation, a progress container and several texts. A subclass resolves
 * the views and implements the four setters. Callers set the variables and attach listeners
 * through the final view fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.beyondsw.lib.widget.StackCardsView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUserBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SwitchModelsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.VideoRecordInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.CustomStickerView;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.flow.DiscussionAvatarView;

public abstract class VideoRecordBinding4 extends ViewDataBinding {


    public final ImageView backIcon;

    public final ImageView closeIcon;

    public final StackCardsView cardStack;

    public final ConstraintLayout topPanel;

    public final ConstraintLayout bottomPanel;

    /**
     * The two CustomStickerView instances are kept as separate final fields, one for the top and
     * one for the bottom.
     */
    public final CustomStickerView stickerTop;

    public final CustomStickerView stickerBottom;

    public final RelativeLayout leftBar;

    public final RelativeLayout rightBar;

    public final FrameLayout frameContainer;

    /**
     * This is the same DiscussionAvatarView type that DiscussionAvatarBinding uses for both of its
     * avatars.
     */
    public final DiscussionAvatarView avatarView;

    public final ConstraintLayout infoPanel;

    public final ImageView flashIcon;

    public final ImageView switchIcon;

    /**
     * Typed as a plain View, so only generic View calls such as setVisibility apply without a
     * cast.
     */
    public final View overlayView;

    public final ImageView shutterIcon;

    public final ImageView galleryIcon;

    public final ImageView beautyIcon;

    public final ImageView filterIcon;

    public final ImageView musicIcon;

    public final ImageView timerIcon;

    public final LottieAnimationView recordAnimation;

    /**
     * progressBar is a RelativeLayout container, not a ProgressBar widget, so ProgressBar methods
     * such as setProgress are not available on it.
     */
    public final RelativeLayout progressBar;

    public final TextView timeText;

    public final TextView countdownText;

    public final TextView hintText;

    public final TextView titleText;

    public final TextView tipText;

    /**
     * This and the three variables below start null and are set through their matching abstract
     * setters. The subclass decides how each one reaches the views.
     */
    protected VideoRecordInfo videoRecordInfo;

    /**
     * flag is a boxed Boolean, so it can hold null as well as true or false. Unboxing it without a
     * null check throws a NullPointerException.
     */
    protected Boolean flag;

    protected ShakeUserBean shakeUser;

    protected SwitchModelsBean switchModels;

    /**
     * View parameters are positional and many share a type, such as the run of ImageView icons and
     * the TextView texts. An argument shifted in the subclass call still compiles but binds the
     * wrong view to a field.
     */
    protected VideoRecordBinding4(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView backIcon,
            ImageView closeIcon,
            StackCardsView cardStack,
            ConstraintLayout topPanel,
            ConstraintLayout bottomPanel,
            CustomStickerView stickerTop,
            CustomStickerView stickerBottom,
            RelativeLayout leftBar,
            RelativeLayout rightBar,
            FrameLayout frameContainer,
            DiscussionAvatarView avatarView,
            ConstraintLayout infoPanel,
            ImageView flashIcon,
            ImageView switchIcon,
            View overlayView,
            ImageView shutterIcon,
            ImageView galleryIcon,
            ImageView beautyIcon,
            ImageView filterIcon,
            ImageView musicIcon,
            ImageView imageView,
            ImageView timerIcon,
            LottieAnimationView lottieAnimation,
            LottieAnimationView recordAnimation,
            RelativeLayout progressBar,
            TextView textOne,
            TextView timeText,
            TextView textTwo,
            TextView countdownText,
            TextView hintText,
            TextView titleText,
            TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.cardStack = cardStack;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.stickerTop = stickerTop;
        this.stickerBottom = stickerBottom;
        this.leftBar = leftBar;
        this.rightBar = rightBar;
        this.frameContainer = frameContainer;
        this.avatarView = avatarView;
        this.infoPanel = infoPanel;
        this.flashIcon = flashIcon;
        this.switchIcon = switchIcon;
        this.overlayView = overlayView;
        this.shutterIcon = shutterIcon;
        this.galleryIcon = galleryIcon;
        this.beautyIcon = beautyIcon;
        this.filterIcon = filterIcon;
        this.musicIcon = musicIcon;
        this.timerIcon = timerIcon;
        this.recordAnimation = recordAnimation;
        this.progressBar = progressBar;
        this.timeText = timeText;
        this.countdownText = countdownText;
        this.hintText = hintText;
        this.titleText = titleText;
        this.tipText = tipText;
    }

    /**
     * Binds the given VideoRecordInfo to this binding.
     * @param videoRecordInfo The VideoRecordInfo value to assign.
     */
    public abstract void setVideoRecordInfo(VideoRecordInfo videoRecordInfo);

    /**
     * Binds the given Boolean to this binding.
     * @param flag The Boolean value to assign.
     */
    public abstract void setFlag(Boolean flag);

    /**
     * Binds the given ShakeUserBean to this binding.
     * @param shakeUser The ShakeUserBean value to assign.
     */
    public abstract void setShakeUser(ShakeUserBean shakeUser);

    /**
     * Binds the given SwitchModelsBean to this binding.
     * @param switchModels The SwitchModelsBean value to assign.
     */
    public abstract void setSwitchModels(SwitchModelsBean switchModels);

}
