/*
 * Binds a layout with a ConstraintLayout root and one child found by id, an OnRecordContentLayout
 * that it hands to the RecordContentBinding constructor. mapBindings fills a two-slot array with
 * the root in slot 0 and the child in slot 1; the root is then kept privately and tagged with this
 * binding. There are no bound variables, so invalidateAll, hasPendingBindings and executeBindings
 * only set, read and clear dirtyFlags.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.OnRecordContentLayout;

public class RecordContentBinding2 extends RecordContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The single entry sends one_record_content to slot 1, which is why the array size passed to
     * mapBindings is 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.one_record_content, 1);
    }
    // views
    private final ConstraintLayout contentLayout2;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 1, and a later
     * executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;
    public RecordContentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecordContentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (OnRecordContentLayout) bindings[1]
        );
        this.contentLayout2 = (ConstraintLayout) bindings[0];
        this.contentLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            dirtyFlags = 0;
        }
    }
}
