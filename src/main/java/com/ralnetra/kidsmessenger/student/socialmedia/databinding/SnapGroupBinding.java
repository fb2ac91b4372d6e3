/*
 * Maps a frame and four video views of a grid layout into its superclass in one tree walk. Unlike
 * the other bindings here, it keeps no separate root field: slot 0 is passed up as flRoot, and its
 * tag is cleared through that field. mapBindings fills five slots, and the remaining methods only
 * set, test and clear one dirty bit.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds include_snap_video_player_four_layout: four video views in a frame.
 */
public class SnapGroupBinding extends SnapVideoGridBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // video_view1 to video_view4 take slots 1 to 4, matching the order of the four video
        // parameters of the superclass constructor.
        sViewsWithIds.put(R.id.video_view1, 1);
        sViewsWithIds.put(R.id.video_view2, 2);
        sViewsWithIds.put(R.id.video_view3, 3);
        sViewsWithIds.put(R.id.video_view4, 4);
    }

    public SnapGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SnapGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoView) bindings[1]
            , (com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoView) bindings[2]
            , (com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoView) bindings[3]
            , (com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoView) bindings[4]
            );
        // The root is reached through the inherited flRoot field because bindings[0] was handed to
        // the superclass rather than kept here.
        this.flRoot.setTag(null);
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the bit; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
