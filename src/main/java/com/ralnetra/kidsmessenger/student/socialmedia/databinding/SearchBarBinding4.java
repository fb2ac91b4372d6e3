/*
 * Binds a search bar layout to SearchBarBinding3: a LinearLayout root in slot 0, a search
 * container in slot 1 and an EditText in slot 2. With no variables or observed fields, a rebind
 * only clears the dirty flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class SearchBarBinding4 extends SearchBarBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_search, 1);
        // Slot 2 holds the EditText. The private constructor passes slot 2 before slot 1 because
        // that is the parent's parameter order.
        sViewsWithIds.put(R.id.et_search, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public SearchBarBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchBarBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to 0x1 keeps hasPendingBindings true until the scheduled pass clears
                // it.
                mDirtyFlags = 0x1L;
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
        switch (localFieldId) {
        }
        // Returning false tells the library that no view needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass sets no view; it only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
