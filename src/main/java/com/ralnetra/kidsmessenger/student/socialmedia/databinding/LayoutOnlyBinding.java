/*
 * Binds a layout made of a single ConstraintLayout root with no bound data. Because sViewsWithIds
 * is null, mapBindings returns one view, the root found by its tag. The private constructor passes
 * the root to the superclass, clears that tag, links the binding to the root and calls
 * invalidateAll.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutOnlyBinding extends ConstraintRootBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // views with ids
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    private LayoutOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        // setRootTag lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    public LayoutOnlyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (LayoutOnlyBinding.this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same monitor that executeBindings uses, so a reset made on
        // another thread is seen.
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
