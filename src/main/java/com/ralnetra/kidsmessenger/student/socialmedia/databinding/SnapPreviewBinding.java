/*
 * Gives a snap preview layout typed references to a cover image, a GestureViewNoScale and a
 * RecyclerView. A subclass passes in the views, and the constructor stores them after
 * ViewDataBinding is set up.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.GestureViewNoScale;

public abstract class SnapPreviewBinding extends ViewDataBinding {
    public final ImageView coverImage;

    public final GestureViewNoScale gestureView;

    public final RecyclerView recyclerView;

    protected SnapPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView coverImage, ImageView imageView, GestureViewNoScale gestureView,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // coverImage is assigned from the imageView argument, which is the second image view
        // passed in.
        this.coverImage = imageView;
        this.gestureView = gestureView;
        this.recyclerView = recyclerView;
    }
}
