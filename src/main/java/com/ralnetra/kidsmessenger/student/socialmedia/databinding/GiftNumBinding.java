/*
 * Abstract binding for a gift-count row. It exposes an icon, a count layout with its text, a price
 * frame with its text and a clickable ConstraintLayout as public final fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GiftNumBinding extends ViewDataBinding {

    public final ImageView giftIcon;
    public final LinearLayout countLayout;
    public final FrameLayout priceLayout;
    public final ConstraintLayout clickArea;
    public final TextView countText;
    public final TextView priceText;

    /**
     * promptImg is accepted but not kept. The other parameters are renamed when stored:
     * liveGiftNumLayout becomes priceLayout, msgLayout becomes clickArea, tvUser becomes countText
     * and tvWords becomes priceText.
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
        this.giftIcon = iconIv;
        this.countLayout = layout;
        this.priceLayout = liveGiftNumLayout;
        this.clickArea = msgLayout;
        this.countText = tvUser;
        this.priceText = tvWords;
    }

}
