/*
 * Stores the one ImageView of the empty row in a public final field.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The one image of the empty repeated-video row.
 */
public abstract class ImageBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView emptyContentLayout;

    /**
     * The iv argument becomes emptyContentLayout.
     */
    protected ImageBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyContentLayout = iv;
    }
}
