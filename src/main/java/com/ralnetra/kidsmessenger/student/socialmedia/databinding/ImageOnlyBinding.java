/*
 * Binds a layout whose only mapped view is an ImageView, which it passes to the AvatarBinding
 * constructor. No variables are bound, so the dirty flag only records whether a rebind was
 * requested: invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public class ImageOnlyBinding extends AvatarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so the binding reports pending work from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;
    public ImageOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With size 1 and no id or include tables, mapBindings fills only slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImageOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[0]
        );
        // Clears the binding tag that mapBindings read; setRootTag then records this binding on
        // the root view before the first rebind is scheduled.
        this.gameThumb.setTag(null);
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
