/*
 * Abstract binding for a pull-to-refresh list that exposes only the SmartRefreshLayout as a public
 * field.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecheckBindingBase extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;

    /**
     * The RecyclerView refreshRv is accepted but has no field here, so it can only be reached
     * through the view tree.
     */
    protected RecheckBindingBase(Object bindingComponent, View root, int localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView refreshRv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
    }

}
