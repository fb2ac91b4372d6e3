/*
 * Holds typed references to eight child views of one grid cell, so callers can set the cover,
 * avatar, icons, animation, mask and texts without looking views up by id. A concrete subclass
 * finds the views and passes them through the protected constructor, and this class only stores
 * them.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of one group-photo cell (item_group_photo): cover, head, play and retry icons, loading animation, mask, status and name.
 */
public abstract class ProfileCardBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivRetry;

    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * Typed as a plain View, so only View-level calls such as visibility or background work on it
     * without a cast.
     */
    @NonNull
    public final View mbCover;

    @NonNull
    public final TextView recordStatus;

    @NonNull
    public final TextView tvName;

    /**
     * Each view is assigned once to a final field, so the references cannot change after
     * construction; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ProfileCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, ImageView ivHead, ImageView ivPlay, ImageView ivRetry, LottieAnimationView lottieView, View mbCover, TextView recordStatus, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivHead = ivHead;
        this.ivPlay = ivPlay;
        this.ivRetry = ivRetry;
        this.lottieView = lottieView;
        this.mbCover = mbCover;
        this.recordStatus = recordStatus;
        this.tvName = tvName;
    }
}
