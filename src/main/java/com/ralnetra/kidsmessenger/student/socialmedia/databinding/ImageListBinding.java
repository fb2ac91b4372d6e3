/*
 * Binding for a layout that pairs an icon ImageView with a RecyclerView. Both references are fixed
 * at construction, so callers attach adapters and layout managers through listView.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {


    public final ImageView iconImage;

    public final RecyclerView listView;

    protected ImageListBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView iconImage,
            RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.listView = listView;
    }

}
