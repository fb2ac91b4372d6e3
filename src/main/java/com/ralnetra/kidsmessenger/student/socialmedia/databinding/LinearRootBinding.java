/*
 * Binds a layout made of a single LinearLayout with no bound data. mapBindings fills one slot with
 * the root, which the superclass receives as its linearLayout field. The constructor then clears
 * that view's tag, records the binding on the root and requests a first rebind.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearRootBinding extends SingleLinearBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no child views carry IDs; only the tagged root is mapped, into slot 0.
     */
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1L;

    public LinearRootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private LinearRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]
              );
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does, since the layout has no expressions.
            dirtyFlags = 0;
        }
    }
}
