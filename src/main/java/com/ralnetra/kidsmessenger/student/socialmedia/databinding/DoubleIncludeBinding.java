/*
 * Binds a FrameLayout root that holds two included item_group_photo layouts, each with its own
 * child binding. The constructor links both children as contained bindings. invalidateAll,
 * hasPendingBindings and executeBindings each forward to the children, so the two cells refresh
 * together with the parent. The binding has no variable or observable field of its own.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds view_multi_two_video: two included group-photo cells.
 */
public class DoubleIncludeBinding extends ViewMultiTwoVideoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(3);
        // Both includes sit under the view at index 0 and take binding indices 1 and 2, which is
        // why the array is sized 3. No other view has an id, so sViewsWithIds stays null.
        sIncludes.setIncludes(0,
            new String[] {"item_group_photo", "item_group_photo"},
            new int[] {1, 2},
            new int[] {R.layout.item_group_photo, R.layout.item_group_photo});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DoubleIncludeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DoubleIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[2] hold the child bindings created for the includes rather than
        // views, hence the casts to ProfileCardBinding2.
        super(bindingComponent, root, 0
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2) bindings[1]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each child to this binding, so a rebind that a child requests is routed through
        // the parent.
        setContainedBinding(this.firstInclude);
        setContainedBinding(this.secondInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so a full refresh of the parent also redraws both
        // cells.
        firstInclude.invalidateAll();
        secondInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the parent, even when the parent's
        // own flag is clear.
        if (firstInclude.hasPendingBindings()) {
            return true;
        }
        if (secondInclude.hasPendingBindings()) {
            return true;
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
        // executeBindingsOn runs each child's pending bindings inside this same pass, first the
        // first include and then the second.
        executeBindingsOn(firstInclude);
        executeBindingsOn(secondInclude);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
