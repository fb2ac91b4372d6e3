/*
 * Binds a layout consisting of one ConstraintLayout and no id-tagged children, with no variables.
 * mapBindings returns a one-slot array holding that root, which the private constructor passes to
 * the superclass, where it is exposed as stickerLayout. invalidateAll then requests a pass that
 * only clears the dirty flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleConstraintBinding extends SimpleRootBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {

        // Left null because only the root in slot 0 has to be found.
        sViewsWithIds = null;

    }

    private long mDirtyFlags = -1L;

    public SingleConstraintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {

        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            default:

                return false;

        }

    }

    @Override

    protected void executeBindings() {

        synchronized (this) {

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

            mDirtyFlags = 0x1;

        }

        requestRebind();

    }

    private SingleConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);

        // stickerLayout is the root itself, so this clears the root's tag before setRootTag ties
        // the binding to it.
        this.stickerLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

}
