/*
 * Abstract binding that exposes a root ConstraintLayout and one ImageView. LayoutBouncePlayBinding
 * uses it as the type of the included layout cast from its binding slot 8.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView imageView;

    protected ImageFrameBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout frameLayout
        , ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = frameLayout;
        this.imageView = imageView;
    }

}
