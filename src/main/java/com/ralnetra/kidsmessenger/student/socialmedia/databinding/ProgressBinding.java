/*
 * Binds a three-frame layout that has no data variables. The constructor finds the root frame and
 * two frames located by id, and each rebind pass only clears its single dirty bit, because no
 * values are bound.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class ProgressBinding extends ThreeFrameBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the two views that are found by id into slots 1 and 2 of the array that mapBindings
     * builds; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.progress, 2);
    }

    private long mDirtyFlags = -1L;

    public ProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then hands the base class the frames from slots 1, 0 and 2, in
        // the order it takes them.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[2]
            );
        this.centerFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag; executeBindings just sets it back to 0.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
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
}
