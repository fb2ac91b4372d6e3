/*
 * Abstract base that holds typed references to the views of a relation list layout, set once when
 * a subclass passes them to the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapRelationVideoFrameLayout;

public abstract class RelationListBinding extends ViewDataBinding {

    /**
     * The layout's outer FrameLayout, stored apart from the root View that is handed to
     * ViewDataBinding.
     */
    public final FrameLayout root;
    public final ImageView closeButton;
    public final ImageView emptyView;
    public final RecyclerView recyclerView;
    public final SnapRelationVideoFrameLayout relationVideoLayout;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * ViewDataBinding receives the component, the root and the observable-field count. Each public
     * field then takes the argument in its own position in the list, so a subclass must pass the
     * views in exactly this order.
     */
    protected RelationListBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout rootLayout, ImageView backButton, ImageView closeButton, RecyclerView relationVideoLayout, SnapRelationVideoFrameLayout refreshLayout, SwipeRefreshLayout fullName, TextView avatar) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootLayout;
        this.closeButton = backButton;
        this.emptyView = closeButton;
        this.recyclerView = relationVideoLayout;
        this.relationVideoLayout = refreshLayout;
        this.refreshLayout = fullName;
    }
}
