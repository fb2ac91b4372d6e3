/*
 * Abstract base that holds typed references to a video card layout's views and to one included
 * layout's binding. The constructor forwards the component, root and observable-field count to
 * ViewDataBinding and stores each view once.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class VideoCardBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final ImageView playButton;
    public final ImageView thumbImage;
    public final LottieAnimationView loadingAnimation;
    public final RelativeLayout cardContainer;
    public final CardView cardView;
    public final VideoView videoView;
    /**
     * The included layout's own binding, so callers can reach the include's views through this
     * parent.
     */
    public final FragmentQaBinding includeSticker;

    protected VideoCardBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView intercept, ImageView bgMask, LottieAnimationView playButton, RelativeLayout thumbImage, CardView mainLayout, TextView play1, VideoView banner, FragmentQaBinding includeSticker) {
        super(bindingComponent, root, localFieldCount);
        // Fields are assigned from the constructor arguments by position, so subclasses must pass
        // the views in exactly this order.
        this.root = rootLayout;
        this.playButton = intercept;
        this.thumbImage = bgMask;
        this.loadingAnimation = playButton;
        this.cardContainer = thumbImage;
        this.cardView = mainLayout;
        this.videoView = banner;
        this.includeSticker = includeSticker;
    }
}
