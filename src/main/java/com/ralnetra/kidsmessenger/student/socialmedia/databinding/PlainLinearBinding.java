/*
 * Binds a layout whose only view is a LinearLayout root with no bound data; the superclass
 * receives no views, so this class keeps the root itself. A rebind does nothing but reset the
 * dirty flag set by invalidateAll, which the constructor calls once the root's tag is cleared and
 * the binding is attached to it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlainLinearBinding extends PlainViewBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 means every bit is dirty; invalidateAll then sets it to 0x1 and executeBindings to 0, so
     * hasPendingBindings is true only between those two calls.
     */
    private long dirtyFlags = -1L;

    public PlainLinearBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private PlainLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              );
        rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read to locate this view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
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
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
