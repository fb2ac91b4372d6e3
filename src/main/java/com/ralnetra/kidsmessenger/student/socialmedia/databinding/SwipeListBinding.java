/*
 * Abstract binding holder for a list layout with a back image, a SwipeRefreshLayout around a
 * RecyclerView, and an emptyText label.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final TextView emptyText;
    public final RecyclerView listView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The linearLayout argument is stored in no field; the other four go to the fields of the same
     * names.
     */
    protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, LinearLayout linearLayout, RecyclerView listView, SwipeRefreshLayout swipeRefresh, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.listView = listView;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
    }
}
