/*
 * Binds the record camera control layout. Six view ids are mapped to slots 1–6, and the
 * ConstraintLayout in slot 0 is handed to RecordControlBinding along with the typed views. Because
 * no values are bound, the dirty flag is set by invalidateAll, checked by hasPendingBindings and
 * cleared by executeBindings.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ComposeRecordBtn;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundScaleImageView;
import com.ralnetra.record.wrapper.RecordCameraView;

public class RecordCameraBinding2 extends RecordControlBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings puts the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.video_view, 1);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.background, 2);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.mask, 3);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.seekbar, 4);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.compose_record_btn, 5);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.tv_permission_get, 6);
    }

    private long mDirtyFlags;

    public RecordCameraBinding2(DataBindingComponent dcc, View root) {
        // Array size 7 covers the root slot plus the six id slots.
        this(dcc, root, ViewDataBinding.mapBindings(dcc, root, 7, sIncludes, sViewsWithIds));
    }

    private RecordCameraBinding2(DataBindingComponent dcc, View root, Object[] bindings) {
        // Slot 0 becomes the superclass's controlPanel, so this class keeps no separate root
        // field.
        super(dcc, root, 0, (RoundScaleImageView) bindings[2], (ComposeRecordBtn) bindings[5], (ConstraintLayout) bindings[0], (FrameLayout) bindings[3], (SeekBar) bindings[4], (TextView) bindings[6], (RecordCameraView) bindings[1]);
        this.mDirtyFlags = -1;
        // The root's inflation tag is cleared through the superclass field before setRootTag
        // attaches this binding to root.
        this.controlPanel.setTag(null);
        setRootTag(root);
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
        // There are no observable fields, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No values to bind; resetting the flag ends the pending state.
            this.mDirtyFlags = 0;
        }
    }
}
