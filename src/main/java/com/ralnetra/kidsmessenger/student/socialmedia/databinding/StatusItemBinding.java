/*
 * Binds a status item layout. Three view ids fill slots 1–3, the views are passed to
 * DividerPairBinding, and the ConstraintLayout root in slot 0 is kept here. No values are bound,
 * so a single dirty flag is set by invalidateAll and cleared by executeBindings.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatusItemBinding extends DividerPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is left for the root, so the three ids take slots 1–3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.alpha_stroke, 1);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.bg, 2);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.iv_status, 3);
    }

    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    public StatusItemBinding(DataBindingComponent dcc, View root) {
        // Array size 4 is the root slot plus the three id slots.
        this(dcc, root, ViewDataBinding.mapBindings(dcc, root, 4, sIncludes, sViewsWithIds));
    }

    private StatusItemBinding(DataBindingComponent dcc, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange never receives anything to handle.
        super(dcc, root, 0, (View) bindings[1], (View) bindings[2], (ImageView) bindings[3]);
        this.mDirtyFlags = -1;
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's inflation tag; setRootTag then links this binding to root.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the pass, since there are no values to write.
            this.mDirtyFlags = 0;
        }
    }
}
