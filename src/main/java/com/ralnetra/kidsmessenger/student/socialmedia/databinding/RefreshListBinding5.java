/*
 * Abstract holder for a refreshable list layout. It passes the binding component, the root and the
 * observed-field count to ViewDataBinding, and exposes the layout's views as public final fields
 * that subclass constructors fill from their mapped view arrays.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding5 extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView imageView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Arguments must come in this parameter order, which differs from the field order. For
     * example, imageView comes first and recyclerView fourth.
     */
    protected RefreshListBinding5(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvNoData
        ) {
        // The super call must come first. The field assignments that follow happen once and cannot
        // change later.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
