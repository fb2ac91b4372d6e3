/*
 * Connects a layout whose root is a FrameLayout to its two id-tagged child views, one ImageView
 * and one FrameLayout, and binds no variables. The public constructor asks mapBindings to gather
 * three views into an array, and the private one passes the children to the superclass, keeps the
 * root and calls invalidateAll. Each later executeBindings only clears the dirty flag, since there
 * is nothing to copy into views.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class AddTransBinding extends IconFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();

        // The number is the view's slot in the bindings array; slot 0 holds the root, so mapped
        // children start at 1.
        sViewsWithIds.put(R.id.iv_add_trans, 1);

        sViewsWithIds.put(R.id.iv_add, 2);

    }

    private final android.widget.FrameLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public AddTransBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {

        // Three is the array size: the root plus the two ids listed above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));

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

    private AddTransBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.FrameLayout) bindings[1]);

        this.mRootLayout = (android.widget.FrameLayout) bindings[0];

        this.mRootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

}
