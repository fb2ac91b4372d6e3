/*
 * Concrete binding for a layout with no binding expressions. It maps three views, hands the stroke
 * view and the status image to ViewSpacerBaseBinding and keeps the root ConstraintLayout
 * privately. Its single dirty bit only records that a rebind was requested, and executeBindings
 * clears it without touching any view.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class ItemSwitchModeFourPartyLayoutBinding extends ViewSpacerBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alpha_stroke, 1);
        sViewsWithIds.put(R.id.iv_status, 2);
    }
    /**
     * Root from slot 0, held only so its binding tag can be cleared.
     */
    private final ConstraintLayout mboundView0;

    private long dirtyFlags = -1;
    public ItemSwitchModeFourPartyLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSwitchModeFourPartyLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because there are no observable variables, which is why
        // onFieldChange returns false for every input.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (ImageView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; it keeps hasPendingBindings true until the next
                // executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
