/*
 * Binds a layout made of a single ConstraintLayout with no child ids and no variables. Because
 * sViewsWithIds is null, mapBindings only collects the tagged root into a one-slot array, which
 * the private constructor keeps as mRootLayout before calling invalidateAll. Rebinding does
 * nothing but clear the dirty flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintRootBinding extends EmptyBaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {

        // No child view is looked up by id, so no map is needed; only the root in slot 0 is
        // mapped.
        sViewsWithIds = null;

    }

    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public ConstraintRootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {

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

    private ConstraintRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Passes no child views up, since the superclass receives only the component, the root and
        // a local field count of zero.
        super(bindingComponent, root, 0);

        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.mRootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

}
