/*
 * Exposes a RecyclerView, a SmartRefreshLayout and a ConstraintLayout from one pull-to-refresh
 * layout as final public fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final ConstraintLayout constraintLayout;

    /**
     * The third view argument is stored as constraintLayout, after the binding component, root
     * view and field count have gone to ViewDataBinding.
     */
    protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ConstraintLayout ll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.constraintLayout = ll;
    }
}
