/*
 * Stores an ImageView, a FrameLayout and a RecyclerView from one layout as final public fields,
 * each set once by the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFrameBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;

    /**
     * Subclasses must pass the views in this parameter order, since each field is filled from its
     * position.
     */
    protected RecyclerFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, ImageView iv, FrameLayout frameLayout
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
    }
}
