/*
 * Turns an inflated stats layout into a binding in three steps. The static table gives each view
 * id a slot, mapBindings fills an array from the root, and the private constructor hands the
 * slotted views to CreateListBinding while keeping the root itself. The layout declares no
 * variables or expressions, so the dirty-flag methods only record whether a pass is pending and
 * executeBindings has nothing to apply. The constructor ends with invalidateAll, which marks the
 * binding dirty and schedules its first pass.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds item_friend_user_info_layout: the stats list and its two texts.
 */
public class ProfileStatsBinding extends CreateListBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Each slot number must match the array index cast in the private constructor; slot 0 is kept
     * for the root, so ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_one, 1);
        sViewsWithIds.put(R.id.constraint_two, 2);
        sViewsWithIds.put(R.id.constraint_three, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.text_three, 5);
        sViewsWithIds.put(R.id.text_one, 6);
        sViewsWithIds.put(R.id.text_four, 7);
        sViewsWithIds.put(R.id.text_two, 8);
        sViewsWithIds.put(R.id.text_five, 9);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ProfileStatsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the highest slot, 9, plus one; a new id at slot 10 would not fit unless
        // this number rises with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProfileStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root is not among the views passed to the superclass, so this class keeps its own
        // typed reference to it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag on the root, which mapBindings has already read, so the tag is
        // free for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later binding lookup from that view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because the layout has no variables, and any non-zero value means
            // a pass is pending. For example, right after construction the flags are 0x1, so
            // hasPendingBindings returns true until executeBindings clears them.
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
        // The layout has no variable ids, so every id is accepted with true and the value is
        // dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so this never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no expression writes to any view.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
