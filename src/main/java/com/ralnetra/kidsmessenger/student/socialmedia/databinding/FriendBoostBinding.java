/*
 * Concrete binding for the boost header layout: it maps the inflated tree into six slots, passes
 * them to BoostHeaderBinding in the order that class expects, and schedules a first rebind. No
 * variables or observable fields exist, so rebinding only clears the dirty flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class FriendBoostBinding extends BoostHeaderBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Ids take slots 1 through 5; slot 0 belongs to the root ConstraintLayout, which is why
        // the array size below is 6.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rv, 1);
        viewIdMap.put(R.id.bottom, 2);
        viewIdMap.put(R.id.btn_boost, 3);
        viewIdMap.put(R.id.friend, 4);
        viewIdMap.put(R.id.iv_status, 5);
    }

    public FriendBoostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private FriendBoostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass signature, not slot order: bindings[0], the root,
        // goes in as the root parameter and so becomes the bottomLayout field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // bottomLayout is the root view here, so this clears the root's layout tag before
        // setRootTag ties the binding to it.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the layout as needing a rebind; requestRebind then schedules
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
