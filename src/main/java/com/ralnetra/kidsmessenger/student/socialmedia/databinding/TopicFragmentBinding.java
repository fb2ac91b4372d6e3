/*
 * Connects a layout with a FrameLayout root to five views located by id: a LinearLayout, a
 * TextView, a SwipeRefreshLayout, a RecyclerView and an ImageView. No variables are bound. The
 * public constructor has mapBindings build a six-slot array. The private constructor passes slots
 * 1 to 5 to the superclass, keeps slot 0 as mRootLayout and calls invalidateAll, and
 * executeBindings then only clears the dirty flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class TopicFragmentBinding extends SwipeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();

        // Slot numbers start at 1 because slot 0 holds the root FrameLayout.
        sViewsWithIds.put(R.id.linear_bg, 1);

        sViewsWithIds.put(R.id.tv_topic, 2);

        sViewsWithIds.put(R.id.swipe, 3);

        sViewsWithIds.put(R.id.recyclerview, 4);

        sViewsWithIds.put(R.id.img_diss, 5);

    }

    private final android.widget.FrameLayout mRootLayout;

    /**
     * All bits are set at construction, so the binding reports pending bindings until the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public TopicFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {

        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));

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

    private TopicFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The ImageView in slot 5 comes first and the TextView in slot 2 last, so the arguments do
        // not follow slot order.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3], (android.widget.TextView) bindings[2]);

        this.mRootLayout = (android.widget.FrameLayout) bindings[0];

        this.mRootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

}
