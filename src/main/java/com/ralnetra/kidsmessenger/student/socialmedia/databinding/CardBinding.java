/*
 * Gives typed access to the ten views of a video message row: four texts, a frame, a layout, two
 * rounded images, an icon and a Lottie animation. A generated subclass finds the views and passes
 * them to the protected constructor, which fixes each one in a final field. The class adds no
 * binding logic of its own.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

/**
 * Views of a sub-video message row: texts, head frame, root layout, avatar, play icon, thumbnail and loading animation.
 */
public abstract class CardBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView contentEnd;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RoundedImageView thumbnail;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView caption;

    /**
     * Arguments map to fields by position, and some share a type: avatar and thumbnail, and the
     * four TextViews. A subclass call that swaps them compiles but puts views in the wrong fields.
     */
    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView contentEnd, FrameLayout frame, RelativeLayout layout, RoundedImageView avatar, ImageView icon, RoundedImageView thumbnail, LottieAnimationView animation, TextView label, TextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.contentEnd = contentEnd;
        this.frame = frame;
        this.layout = layout;
        this.avatar = avatar;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.animation = animation;
        this.label = label;
        this.caption = caption;
    }
}
