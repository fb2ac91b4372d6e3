/*
 * Concrete binding for a layout with no bound variables, where the only mapped view is a
 * CoordinatorLayout root. The public constructor maps the view tree into a one-slot array and
 * hands it to the private constructor. The private constructor keeps the root, tags the root with
 * this binding and schedules the first pass. dirtyFlags records whether a pass is pending:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CoordinatorLayoutBinding extends CoordinatorBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because no child views are looked up by id; only the root is mapped.
     */
    private static final SparseIntArray viewIds = null;

    private final CoordinatorLayout rootLayout;

    /**
     * Starts at -1, so a new binding reports pending bindings before its first pass.
     */
    private long dirtyFlags = -1L;

    public CoordinatorLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 1 yields an array that holds only the root, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update, so a pass only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            if (dirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // Runs after the lock is released and schedules executeBindings.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    private CoordinatorLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Removes the layout tag that data binding uses while mapping, now that mapping is
        // finished.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }
}
