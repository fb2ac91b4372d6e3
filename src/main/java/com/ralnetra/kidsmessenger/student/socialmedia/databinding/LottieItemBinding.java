/*
 * Keeps final references to the five views of a story loading row, handed in by a concrete binding
 * through the protected constructor so callers reach them directly.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

/**
 * Views of the story loading row: container frame, loading animation, cover, failure icon and mask.
 */
public abstract class LottieItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final RoundedImageView cover;

    @NonNull
    public final ImageView status;

    @NonNull
    public final View vCoverMb;

    /**
     * The five views are stored as given, with no checks; _localFieldCount is passed to
     * ViewDataBinding to size its table of observed fields.
     */
    protected LottieItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LottieAnimationView animation, RoundedImageView cover, ImageView status, View vCoverMb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.animation = animation;
        this.cover = cover;
        this.status = status;
        this.vCoverMb = vCoverMb;
    }
}
