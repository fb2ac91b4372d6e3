/*
 * Connects a layout with a ConstraintLayout root to six views located by id: a FrameLayout, a
 * RoundedImageView, an ImageView and three TextViews. No variables are bound, so the work is
 * limited to mapping views. mapBindings fills a seven-slot array, and the private constructor
 * forwards slots 1 to 6 to the superclass, keeps the root and calls invalidateAll. executeBindings
 * then just clears the dirty flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class RankItemBinding extends CoverCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();

        // Each id's number is its index in the bindings array; index 0 is the root, which is why
        // seven slots are requested below.
        sViewsWithIds.put(R.id.tv_num, 1);

        sViewsWithIds.put(R.id.frame_head, 2);

        sViewsWithIds.put(R.id.headview, 3);

        sViewsWithIds.put(R.id.img_flag, 4);

        sViewsWithIds.put(R.id.tv_rank_name, 5);

        sViewsWithIds.put(R.id.tv_rank_index, 6);

    }

    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public RankItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {

        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));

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

    private RankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The TextViews are passed as slot 1, then 6, then 5, so the parameter order differs from
        // the slot order in the map.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[2], (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5]);

        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.mRootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

}
