/*
 * Maps the two-image frame layout into its base binding. The outer root FrameLayout is kept in a
 * field of its own because the base constructor receives only slots 1 to 4. invalidateAll sets the
 * dirty word and executeBindings clears it, with no view written.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds item_snap_relation_video_layout: two framed images.
 */
public class StickerVideoItemBinding5 extends DualImageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.root names an inner FrameLayout at slot 3, not the inflated root, which is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_one, 1);
        sViewsWithIds.put(R.id.rounded_image_one, 2);
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.rounded_image_two, 4);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public StickerVideoItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and the four mapped ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StickerVideoItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[4]
            );
        // Slot 0 is the inflated root. Its tag is cleared before setRootTag attaches this binding
        // to root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending bit; with no variables there is nothing to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
