/*
 * Holds typed references to the eleven views of one row: head frames, avatar, close and back
 * icons, action bar, animation, title, gift list, header and count. A subclass supplies the views
 * through the protected constructor, and callers then reach them through the public final fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

/**
 * Views of a gift-wall row: avatar, like button with its animation, name, count and the gift list.
 */
public abstract class RecordPageBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameHead;

    @NonNull
    public final RelativeLayout head;

    /**
     * RoundedImageView from the touch-effects library rather than a plain ImageView, so calls
     * specific to that view need this type.
     */
    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout actionBar;

    /**
     * Lottie view, so animation playback is driven through its own API rather than a drawable.
     */
    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView countText;

    /**
     * Assigns each of the eleven views once to its final field and hands component, root and local
     * field count to ViewDataBinding unchanged.
     */
    protected RecordPageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameHead, RelativeLayout head, RoundedImageView avatarImage, ImageView closeImage, ImageView backImage, LinearLayout actionBar, LottieAnimationView lottieView, TextView titleText, RecyclerView listView, RelativeLayout headerLayout, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameHead = frameHead;
        this.head = head;
        this.avatarImage = avatarImage;
        this.closeImage = closeImage;
        this.backImage = backImage;
        this.actionBar = actionBar;
        this.lottieView = lottieView;
        this.titleText = titleText;
        this.listView = listView;
        this.headerLayout = headerLayout;
        this.countText = countText;
    }
}
