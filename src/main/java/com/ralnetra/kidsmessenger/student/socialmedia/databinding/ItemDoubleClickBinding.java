/*
 * Wraps a layout whose only view is the double-click widget itself, so the binding holds no ids
 * and no data. Construction maps just the root, clears its tag and schedules one pass, which only
 * resets the dirty flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

public class ItemDoubleClickBinding extends DoubleClickBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id lookup, because the root is the sole mapped view, at slot 0.
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public ItemDoubleClickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDoubleClickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.DoubleClickView) bindings[0]
            );
        // Clears the plain tag that mapBindings read. setRootTag then stores this binding under
        // its own tag key, so this call does not undo it.
        this.doubleClickView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
