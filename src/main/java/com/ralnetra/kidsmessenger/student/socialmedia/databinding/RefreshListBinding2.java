/*
 * Keeps typed references to a page's refreshable list, its empty-state views, two side frames and
 * a video frame. A subclass passes the seven views through the protected constructor, and callers
 * use the public fields to switch between list and empty state and to reach the frames.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapRelationVideoFrameLayout;

/**
 * Views of the mentions page: refreshable list, empty state, side frames and the video frame.
 */
public abstract class RefreshListBinding2 extends ViewDataBinding {

    /**
     * A plain View, so it can be shown or hidden but needs a cast for anything layout-specific.
     */
    @NonNull
    public final View emptyContainer;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The androidx SwipeRefreshLayout, so pull-to-refresh is handled through its listener and
     * refreshing flag.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final SnapRelationVideoFrameLayout snapVideoFrame;

    /**
     * Each view is stored once in a final field, and the first three arguments go to
     * ViewDataBinding unchanged.
     */
    protected RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount, View emptyContainer, ImageView emptyImage, FrameLayout leftFrame, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, FrameLayout rightFrame, SnapRelationVideoFrameLayout snapVideoFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyContainer = emptyContainer;
        this.emptyImage = emptyImage;
        this.leftFrame = leftFrame;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rightFrame = rightFrame;
        this.snapVideoFrame = snapVideoFrame;
    }
}
