/*
 * Holds the root layout and three placeholder images of a list row as public final views, each set
 * once in the constructor after the component, root and observed-field count go to
 * ViewDataBinding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a skeleton row: the root and three placeholder images.
 */
public abstract class SingleRootBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    /**
     * img1 to img3 share a type, so a subclass must pass them in this order or the fields swap
     * without a compile error.
     */
    protected SingleRootBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView img1, ImageView img2, ImageView img3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
    }
}
