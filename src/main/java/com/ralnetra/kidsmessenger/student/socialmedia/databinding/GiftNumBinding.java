package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the gift-count container, message row, icon and the user and words texts.
 */
public abstract class GiftNumBinding extends ViewDataBinding {

    public final ImageView iconIv;
    public final LinearLayout layout;
    public final FrameLayout liveGiftNumLayout;
    public final ConstraintLayout msgLayout;
    public final TextView tvUser;
    public final TextView tvWords;

    /**
     * Order is positional. The two TextViews and the ImageViews can be swapped without any compile
     * error.
     */
    protected GiftNumBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout liveGiftNumLayout
        , ConstraintLayout msgLayout
        , ImageView promptImg
        , ImageView iconIv
        , LinearLayout layout
        , TextView tvUser
        , TextView tvWords
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconIv = iconIv;
        this.layout = layout;
        this.liveGiftNumLayout = liveGiftNumLayout;
        this.msgLayout = msgLayout;
        this.tvUser = tvUser;
        this.tvWords = tvWords;
    }

}
