/*
 * Connects a layout with a ConstraintLayout root to a TextView and a DiscussionAvatarView found by
 * id, binding no variables. mapBindings fills a three-slot array, and the private constructor
 * hands the root and both children to the superclass, then calls invalidateAll to schedule a first
 * pass. That pass, executeBindings, just resets mDirtyFlags to zero, after which
 * hasPendingBindings returns false until invalidateAll is called again.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class BoostAttitudesBinding extends AvatarNameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.tv_boost_attitudes, 1);

        sViewsWithIds.put(R.id.rv_boost_attitudes, 2);

    }

    /**
     * Starts with every bit set, so the binding counts as pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public BoostAttitudesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {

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

    private BoostAttitudesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.flow.DiscussionAvatarView) bindings[2], (android.widget.TextView) bindings[1]);

        // The superclass stores the root as rootLayout; its tag is cleared before setRootTag
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

}
