/*
 * Concrete binding for a camera preview layout with no bound variables. The public constructor has
 * the library's mapBindings walk the root and fill a five-slot array using the id table from the
 * static block, with the root in slot 0. The private constructor casts each slot to its type and
 * hands them to the CameraPreviewBinding base. A single dirty word tracks pending rebinds:
 * invalidateAll sets it to 1 and schedules a pass, and executeBindings clears it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.record.widget.CameraView;

public class CameraSnapBinding2 extends CameraPreviewBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdIndex;
    private long dirtyFlags;

    public CameraSnapBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdIndex));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.background, 1);
        viewIdIndex.put(R.id.video_view, 2);
        viewIdIndex.put(R.id.mask, 3);
        viewIdIndex.put(R.id.fl_snap, 4);
    }

    private CameraSnapBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the background image, snap frame, mask frame, root frame and camera view
        // in that order, so the slots go 1, 4, 3, 0, 2.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[4], (FrameLayout) bindings[3], (FrameLayout) bindings[0], (CameraView) bindings[2]);
        this.dirtyFlags = -1L;
        // The tag on frameThree is cleared, and setRootTag then records this binding on the root
        // view.
        this.frameThree.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and requests the first rebind, so hasPendingBindings
        // reports true until that pass runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
