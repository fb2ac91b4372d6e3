/*
 * Connects a layout with a ConstraintLayout root to a TextView and three ImageViews found by id,
 * binding no variables. mapBindings fills a five-slot array. The private constructor forwards the
 * root and those four views to the superclass, which exposes the root as rootLayout, then calls
 * invalidateAll. Since nothing is bound, executeBindings only resets mDirtyFlags, and this class
 * writes nothing into these views.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class TopicFireBinding extends ThreeImageBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();

        // Slots 1 to 4 follow this order; slot 0 is the root, so the array needs five entries.
        sViewsWithIds.put(R.id.tv_topic_name, 1);

        sViewsWithIds.put(R.id.img_fire_01, 2);

        sViewsWithIds.put(R.id.img_fire_02, 3);

        sViewsWithIds.put(R.id.img_fire_03, 4);

    }

    private long mDirtyFlags = -1L;

    public TopicFireBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {

        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));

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

    private TopicFireBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The root in slot 0 is passed first and the TextView in slot 1 last, after the three
        // image slots.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[1]);

        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

}
