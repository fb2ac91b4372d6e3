/*
 * Gives a sticker list item typed references to its views: a container frame, two image views, a
 * rounded avatar, a Lottie animation, an actions row and a title. A subclass passes in the views,
 * and the constructor stores them after the ViewDataBinding call.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class StickerItemBinding extends ViewDataBinding {
    public final FrameLayout container;

    public final ImageView image;

    public final RoundedImageView avatar;

    public final ImageView badge;

    /**
     * Animation view from the Airbnb Lottie library.
     */
    public final LottieAnimationView animation;

    public final LinearLayout actions;

    public final TextView title;

    /**
     * The two plain ImageView arguments are told apart only by position: the first becomes image
     * and the second becomes badge.
     */
    protected StickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              FrameLayout container, ImageView imageView,
                              RoundedImageView avatar, ImageView imageView2,
                              LottieAnimationView animation, LinearLayout actions, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        // image is filled from the first ImageView argument, imageView.
        this.image = imageView;
        this.avatar = avatar;
        // badge is filled from the second ImageView argument, imageView2.
        this.badge = imageView2;
        this.animation = animation;
        this.actions = actions;
        this.title = title;
    }
}
