/*
 * Maps an inflated list header layout onto SmartRefreshHorizontalBinding. Ten ids get slots 1 to
 * 10, mapBindings fills an 11-entry array from the root, and the private constructor casts every
 * slot, root included, to the type the superclass expects. With no variables or expressions, the
 * other methods only keep the one-bit pending flag that drives the rebind schedule.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds item_pond_sup_layout: the horizontal refresh list between two bars.
 */
public class QuickAddBinding extends SmartRefreshHorizontalBinding {

    /**
     * No included layouts, so the field is null.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * The slot order is the contract with the casts below. For example, refresh_layout sits at 5,
     * so the view with that id must be a SmartRefreshHorizontal or the cast of bindings[5] throws
     * ClassCastException.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.img_top, 3);
        sViewsWithIds.put(R.id.img_bottom, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recyclerView_add, 6);
        sViewsWithIds.put(R.id.tv_sub_top, 7);
        sViewsWithIds.put(R.id.tv_sub_middle, 8);
        sViewsWithIds.put(R.id.tv_name_top, 9);
        sViewsWithIds.put(R.id.tv_name_bottom, 10);
    }

    public QuickAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, 10, plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private QuickAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at bindings[0] goes to the superclass as its first view, so this class keeps no
        // separate root field; argument order must follow the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // frameRoot is the superclass field filled from bindings[0]; its layout tag is cleared now
        // that mapBindings has read it.
        this.frameRoot.setTag(null);
        // Registers this binding on the root, so a lookup from the root view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets one pending bit and then schedules the pass; executeBindings later clears it to
            // 0.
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
        // Returns true for any id because the layout declares no variables; the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change report never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags reset, because there are no binding expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
