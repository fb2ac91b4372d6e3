/*
 * Abstract binding holder for a constraint layout with three images and a title label, passed in
 * through the constructor by a concrete subclass.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final TextView titleText;

    /**
     * firstLayout becomes rootLayout, and firstMedia, secondMedia and thirdMedia fill firstImage,
     * secondImage and thirdImage in that order.
     */
    protected ThreeImageBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout firstLayout, ImageView firstMedia, ImageView secondMedia, ImageView thirdMedia, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = firstLayout;
        this.firstImage = firstMedia;
        this.secondImage = secondMedia;
        this.thirdImage = thirdMedia;
        this.titleText = title;
    }
}
