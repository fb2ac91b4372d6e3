/*
 * Holds the views of a screen built around a root ConstraintLayout. These are four frame
 * containers, avatar, icon and banner images, two Lottie animations, a horizontal SmartRefresh
 * layout, a RecyclerView, an action bar and a ViewPager2. Only the constructor has logic: it
 * copies each resolved view into a final field so fragments and adapters can reach them by name.
 * The fields live as long as the binding, so anything holding this object keeps the whole view
 * tree reachable.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

public abstract class MultiFrameListBinding extends ViewDataBinding {


    public final ConstraintLayout rootLayout;

    public final FrameLayout topFrame;

    public final FrameLayout bottomFrame;

    public final FrameLayout centerFrame;

    public final FrameLayout overlayFrame;

    public final RoundedImageView avatarImage;

    public final ImageView iconImage;

    public final RoundedImageView bannerImage;

    public final LottieAnimationView loadingAnimation;

    public final LottieAnimationView emptyAnimation;

    /**
     * SmartRefreshHorizontal is the horizontal variant of the SmartRefresh layout, so its refresh
     * gesture runs sideways rather than down.
     */
    public final SmartRefreshHorizontal refreshLayout;

    public final RecyclerView listView;

    public final LinearLayout actionBar;

    public final ViewPager2 pager;

    /**
     * Arguments come in the same order as the fields above and are assigned one to one. Adding a
     * view means changing this signature and the subclass call together.
     */
    protected MultiFrameListBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout rootLayout,
            FrameLayout topFrame,
            FrameLayout bottomFrame,
            FrameLayout centerFrame,
            FrameLayout overlayFrame,
            RoundedImageView avatarImage,
            ImageView iconImage,
            RoundedImageView bannerImage,
            LottieAnimationView loadingAnimation,
            LottieAnimationView emptyAnimation,
            SmartRefreshHorizontal refreshLayout,
            RecyclerView listView,
            LinearLayout actionBar,
            ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.centerFrame = centerFrame;
        this.overlayFrame = overlayFrame;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.bannerImage = bannerImage;
        this.loadingAnimation = loadingAnimation;
        this.emptyAnimation = emptyAnimation;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.actionBar = actionBar;
        this.pager = pager;
    }

}
