/*
 * Maps the paint panel layout into its base binding: two images, a vertical seek bar, a radio
 * group of seven colour buttons and an undo text. The binding has no variables. invalidateAll sets
 * one dirty bit, and executeBindings clears it without writing to any view.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds include_prevideo_edit_paint_color: paint size bar and colour choices.
 */
public class TuyaPaintBinding extends RecordSettingsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The colour buttons take slots 5 to 11 in the order 5, 4, 3, 2, 1, 6, 7, so slot order
        // differs from the digit in each id; the casts below follow slots, not digits.
        sViewsWithIds.put(R.id.img_edit_txt_tuya, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.radio_group_paint_color, 3);
        sViewsWithIds.put(R.id.seekbar, 4);
        sViewsWithIds.put(R.id.tuya_color5, 5);
        sViewsWithIds.put(R.id.tuya_color4, 6);
        sViewsWithIds.put(R.id.tuya_color3, 7);
        sViewsWithIds.put(R.id.tuya_color2, 8);
        sViewsWithIds.put(R.id.tuya_color1, 9);
        sViewsWithIds.put(R.id.tuya_color6, 10);
        sViewsWithIds.put(R.id.tuya_color7, 11);
        sViewsWithIds.put(R.id.tv_tuya_undo, 12);
    }

    public TuyaPaintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is root slot 0 plus slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TuyaPaintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 1 is
        // passed before slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.VerticalSeekBar) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // clRoot's tag is cleared after mapping, and setRootTag attaches this binding to root
        // before the first rebind is requested.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lone bit marks the one empty pass that is still pending.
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
        // Clears the bit; there is nothing to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
