/*
 * Binds a record video layout. The public constructor has mapBindings collect six views into an
 * array. The private constructor casts slots 1 to 5 into the superclass fields and keeps slot 0 as
 * the root. The layout declares no variables or observables, so setVariable, onFieldChange and
 * executeBindings only keep the dirty flag consistent.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds layout_new_record_video_layout2: the camera and its three frames.
 */
public class CameraSnapBinding extends RecordCameraBinding3 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its array slot. Slot 0 is the root, so slots 1 to 5 must match the cast
        // order in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholder_image, 1);
        sViewsWithIds.put(R.id.record_camera, 2);
        sViewsWithIds.put(R.id.frame_first, 3);
        sViewsWithIds.put(R.id.frame_second, 4);
        sViewsWithIds.put(R.id.frame_third, 5);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CameraSnapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 counts the root plus the five mapped ids; the array must reach index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CameraSnapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ralnetra.record.wrapper.RecordCameraView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones initial flag with 1 and requests a rebind, so
        // hasPendingBindings stays true until executeBindings clears the flag.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
