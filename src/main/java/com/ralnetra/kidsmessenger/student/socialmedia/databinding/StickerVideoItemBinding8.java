/*
 * Binds one sticker video list item. A root frame holds cover, thumbnail and sticker images, an
 * action row, and a content layout with an avatar and title, subtitle, count and tag texts. Data
 * arrives as a StickerVideoBean through setBean, whose body is in the subclass, while the view
 * references stay fixed from construction on.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class StickerVideoItemBinding8 extends ViewDataBinding {


    public final FrameLayout rootFrame;

    public final RoundedImageView coverImage;

    public final RoundedImageView thumbImage;

    public final RoundedImageView stickerImage;

    public final LinearLayout actionRow;

    public final ConstraintLayout contentLayout;

    public final RoundedImageView avatarImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView countText;

    public final TextView tagText;

    /**
     * Holds the sticker last handed to setBean. It starts null, so code that reads it before the
     * first setBean must handle null.
     */
    protected StickerVideoBean stickerBean;

    /**
     * Four RoundedImageView parameters sit close together. Swapping two of them in the subclass
     * call still compiles but shows images in the wrong places.
     */
    protected StickerVideoItemBinding8(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout rootFrame,
            RoundedImageView coverImage,
            RoundedImageView thumbImage,
            RoundedImageView stickerImage,
            LinearLayout actionRow,
            ConstraintLayout contentLayout,
            RoundedImageView avatarImage,
            TextView titleText,
            TextView subtitleText,
            TextView countText,
            TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.coverImage = coverImage;
        this.thumbImage = thumbImage;
        this.stickerImage = stickerImage;
        this.actionRow = actionRow;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.tagText = tagText;
    }

    /**
     * Binds the given StickerVideoBean to this binding.
     * @param stickerBean The StickerVideoBean value to assign.
     */
    public abstract void setBean(StickerVideoBean stickerBean);

}
