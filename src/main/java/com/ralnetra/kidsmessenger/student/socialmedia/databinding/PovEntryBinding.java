/*
 * Maps the root and six child views of an entry layout into the FragmentQaBinding fields. It
 * declares no variables of its own, so a rebind only clears the dirty state.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds view_btms_concat_crop: the pov entry with its texts.
 */
public class PovEntryBinding extends FragmentQaBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id map places tv_check_btn in slot 1 through tv_time_tip in slot 6; slot 0 is the
        // root, giving seven slots.
        sViewsWithIds.put(R.id.tv_check_btn, 1);
        sViewsWithIds.put(R.id.thumb_layout, 2);
        sViewsWithIds.put(R.id.pov_text, 3);
        sViewsWithIds.put(R.id.tv_sub_title, 4);
        sViewsWithIds.put(R.id.user_name_text, 5);
        sViewsWithIds.put(R.id.tv_time_tip, 6);
    }

    public PovEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PovEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Instead of keeping the root in a private field, this binding passes slot 0 to the parent
        // as a ConstraintLayout, so the root layout must be a ConstraintLayout or construction
        // fails on the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // The preceding step clears the marker tag on the root; setRootTag then stores this
        // binding on it, and invalidateAll schedules the first pass.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags only; none of the seven views receive values from this binding.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
