/*
 * Holds final references to the views of a card layout so callers can reach them without
 * findViewById. These are a root frame, two images, a CardView and seven nested bindings for
 * included layouts. A subclass resolves each view once and passes it to the protected constructor.
 * The fields never change after that.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardPanelBinding extends ViewDataBinding {


    public final FrameLayout rootFrame;

    /**
     * Nested bindings such as this one belong to included layouts, so their views are reached
     * through the nested binding's own fields.
     */
    public final SnapVideoGridBinding headerView;

    public final SnapVideoBinding3 footerView;

    public final SnapVideoBinding listFooter;

    public final ImageView coverImage;

    public final ImageView badgeImage;

    public final TwoLinearBinding coverBinding;

    public final StoryLayoutBinding titleBinding;

    public final TitleEditBinding buttonBinding;

    public final TextConstraintBinding textBinding;

    public final CardView contentView;

    public final DoubleClickBinding menuBinding;

    /**
     * Takes views the subclass has already resolved. Note that the argument cardContainer is
     * stored under the different name contentView.
     */
    protected CardPanelBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout rootFrame,
            SnapVideoGridBinding headerView,
            SnapVideoBinding3 footerView,
            SnapVideoBinding listFooter,
            ImageView coverImage,
            ImageView badgeImage,
            TwoLinearBinding coverBinding,
            StoryLayoutBinding titleBinding,
            TitleEditBinding buttonBinding,
            TextConstraintBinding textBinding,
            CardView cardContainer,
            DoubleClickBinding menuBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.headerView = headerView;
        this.footerView = footerView;
        this.listFooter = listFooter;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.coverBinding = coverBinding;
        this.titleBinding = titleBinding;
        this.buttonBinding = buttonBinding;
        this.textBinding = textBinding;
        this.contentView = cardContainer;
        this.menuBinding = menuBinding;
    }

}
