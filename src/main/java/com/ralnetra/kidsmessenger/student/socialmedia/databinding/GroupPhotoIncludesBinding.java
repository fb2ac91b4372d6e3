/*
 * Binds a ConstraintLayout root that includes the item_group_photo layout four times, and manages
 * the four child bindings through FourItemBinding. The constructor links each child as contained,
 * then invalidateAll marks this binding and every child dirty before requesting a rebind. A pass
 * clears this binding's flags and runs pending child bindings, and hasPendingBindings is true if
 * this binding or any child has work. Change reports from local fields 0 to 3 each set one dirty
 * bit.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GroupPhotoIncludesBinding extends FourItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the binding array: the root in slot 0 and the four includes in slots 1
        // to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // All four includes sit inside the view in slot 0; each include name and layout id is
        // paired, in order, with slots 1, 2, 3 and 4.
        sIncludes.setIncludes(0, new String[] {"item_group_photo", "item_group_photo", "item_group_photo", "item_group_photo"}
            , new int[] {1, 2, 3, 4}
            , new int[] {com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_group_photo,
                    com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_group_photo,
                    com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_group_photo,
                    com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_group_photo});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public GroupPhotoIncludesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GroupPhotoIncludesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the count of observed local fields, numbered 0 to 3, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 4
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2) bindings[1]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2) bindings[2]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2) bindings[3]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2) bindings[4]
            );
        // Once linked, a child's requestRebind goes up to this binding, so the children are
        // rebound inside this binding's pass rather than on their own.
        setContainedBinding(this.topItem);
        setContainedBinding(this.leftItem);
        setContainedBinding(this.rightItem);
        setContainedBinding(this.bottomItem);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared first, under the lock; then executeBindingsOn runs each child's
        // pending bindings, and a child with nothing pending is left as is.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(topItem);
        ViewDataBinding.executeBindingsOn(leftItem);
        ViewDataBinding.executeBindingsOn(rightItem);
        ViewDataBinding.executeBindingsOn(bottomItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the fixed order top, left, right, bottom, stopping at the first
        // that has work.
        if (topItem.hasPendingBindings()) {
            return true;
        }
        if (leftItem.hasPendingBindings()) {
            return true;
        }
        if (rightItem.hasPendingBindings()) {
            return true;
        }
        if (bottomItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so pending child bits are replaced: 0x12 after a
            // change from field 1 becomes 0x10, which is still nonzero and so still pending.
            mDirtyFlags = 0x10L;
        }
        // Each child is invalidated too, before requestRebind is called on this binding.
        topItem.invalidateAll();
        leftItem.invalidateAll();
        rightItem.invalidateAll();
        bottomItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        // Ids outside 0 to 3 fall through and return false, meaning no change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeItemOne((com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2) variable, bindingComponentLayoutId);
            case 1 :
                return onChangeItemTwo((com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2) variable, bindingComponentLayoutId);
            case 2 :
                return onChangeItemThree((com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2) variable, bindingComponentLayoutId);
            case 3 :
                return onChangeItemFour((com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2) variable, bindingComponentLayoutId);
        }
        return false;
    }
    private boolean onChangeItemOne(com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2 ItemOne, int bindingComponentLayoutId) {
        // Only property id 0 is handled: bit 0x1 is ORed in, so flags 0x10 become 0x11, and true
        // tells the caller a rebind is due.
        if (bindingComponentLayoutId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTwo(com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2 ItemTwo, int bindingComponentLayoutId) {
        if (bindingComponentLayoutId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThree(com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2 ItemThree, int bindingComponentLayoutId) {
        if (bindingComponentLayoutId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFour(com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2 ItemFour, int bindingComponentLayoutId) {
        if (bindingComponentLayoutId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

}
