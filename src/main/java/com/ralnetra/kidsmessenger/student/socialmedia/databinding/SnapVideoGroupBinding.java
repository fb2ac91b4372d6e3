/*
 * Holds typed references to a frame-layout group that contains a container frame and a
 * SnapVideoView; no data is bound. executeBindings only clears the dirty flag that the constructor
 * sets through invalidateAll.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class SnapVideoGroupBinding extends SnapVideoBinding3 {

    // This binding has no variable values.
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two children are found by id, in slots 1 and 2; the root frame in slot 0 is
        // found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_one_container, 1);
        sViewsWithIds.put(R.id.group_one_snap, 2);
    }
    /**
     * The root frame is kept here because the superclass constructor receives only the two child
     * views.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SnapVideoGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SnapVideoGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag once it is located; setRootTag then stores this binding on
        // the root view.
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
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables, so clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 0x1: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
