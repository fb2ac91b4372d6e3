/*
 * Holds typed references to a paint-editing layout: a root constraint layout, an image, an undo
 * text, a radio group with seven color buttons and a vertical seek bar. No variables are bound, so
 * executeBindings only clears the dirty flags. The class mainly gives callers typed access to the
 * views that mapBindings located once in the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class PaintEditBinding extends RecordSettingsBinding2 {

    // This binding has no variable values.
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view except the root is found by id and fills slots 1 to 11; the root sits in slot
        // 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_edit_txt_tuya, 1);
        sViewsWithIds.put(R.id.tv_tuya_undo, 2);
        sViewsWithIds.put(R.id.radio_group_paint_color, 3);
        sViewsWithIds.put(R.id.tuya_color1, 4);
        sViewsWithIds.put(R.id.tuya_color2, 5);
        sViewsWithIds.put(R.id.tuya_color3, 6);
        sViewsWithIds.put(R.id.tuya_color4, 7);
        sViewsWithIds.put(R.id.tuya_color5, 8);
        sViewsWithIds.put(R.id.tuya_color6, 9);
        sViewsWithIds.put(R.id.tuya_color7, 10);
        sViewsWithIds.put(R.id.seekbar, 11);
    }

    public PaintEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PaintEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioGroup) bindings[3]
            , (com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.VerticalSeekBar) bindings[11]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings pass.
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
            // With nothing bound, clearing the flags is the whole pass; it still has to run so
            // that hasPendingBindings turns false.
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
