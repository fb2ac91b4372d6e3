/*
 * Holds typed references to a settings page's views: an edit field, four images, two linear rows,
 * a relative container, a title and a Lottie animation. The constructor sends the component, root
 * and observed-field count to ViewDataBinding and then assigns all ten fields once.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the viewer-toolkit settings page: edit field, images, loading animation and title.
 */
public abstract class SocialMediaFragmentBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final ImageView imageCenter;

    @NonNull
    public final ImageView imageBottom;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutTop;

    /**
     * LottieAnimationView plays Lottie animation files; its animation and playback are not set up
     * in this class.
     */
    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final RelativeLayout layoutRelative;

    @NonNull
    public final TextView textTitle;

    /**
     * The four ImageView parameters share a type, so their order must match the subclass's casts
     * or the image fields swap.
     */
    protected SocialMediaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, ImageView imageLeft, ImageView imageRight, ImageView imageCenter, ImageView imageBottom, LinearLayout layoutBottom, LinearLayout layoutTop, LottieAnimationView lottieView, RelativeLayout layoutRelative, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageCenter = imageCenter;
        this.imageBottom = imageBottom;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.lottieView = lottieView;
        this.layoutRelative = layoutRelative;
        this.textTitle = textTitle;
    }
}
