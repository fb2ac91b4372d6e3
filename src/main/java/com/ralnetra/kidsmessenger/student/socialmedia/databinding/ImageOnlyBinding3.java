/*
 * Binds a layout whose only view is an ImageView root, with no child ids and no variables.
 * mapBindings puts that ImageView in slot 0, and the private constructor hands it to the
 * superclass, where it is exposed as image. invalidateAll then schedules a pass that only resets
 * the dirty flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageOnlyBinding3 extends ImageOnlyBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = null;

    }

    /**
     * All bits are set at start, so hasPendingBindings is true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ImageOnlyBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {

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

    private ImageOnlyBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The root view and the bound image are the same object here, so the tag cleared on the
        // next line is the root's own tag.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[0]);

        this.image.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

}
