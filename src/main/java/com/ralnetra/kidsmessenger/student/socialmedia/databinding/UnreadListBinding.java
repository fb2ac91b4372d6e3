/*
 * Binds a refreshable unread list screen: a SmartRefreshLayout with a RecyclerView, a bottom bar
 * and several TextViews. The public constructor collects seven views through mapBindings, the root
 * at index 0 and six by id. The private constructor passes six of them to the superclass and keeps
 * the RelativeLayout root locally to clear its tag. Nothing is bound, so executeBindings only
 * resets mDirtyFlags.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UnreadListBinding extends RefreshRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // views with ids
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_paymoney, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_un_read, 3);
        sViewsWithIds.put(R.id.rl_bottom, 4);
        sViewsWithIds.put(R.id.tv_view, 5);
        sViewsWithIds.put(R.id.tv_view_again, 6);
    }

    private final RelativeLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll stores 1L.
     */
    private long mDirtyFlags = -1L;

    public UnreadListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UnreadListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The refresh layout at index 2 comes first and the tv_paymoney view at index 1 comes
        // fourth, following the superclass's parameter order. A layout view of the wrong type
        // throws a ClassCastException here.
        super(bindingComponent, root, 0,
                (SmartRefreshLayout) bindings[2],
                (RelativeLayout) bindings[4],
                (RecyclerView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[6]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (UnreadListBinding.this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
