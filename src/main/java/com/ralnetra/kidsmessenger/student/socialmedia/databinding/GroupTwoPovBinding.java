/*
 * Binds a layout whose ConstraintLayout root (slot 0) holds a CardView, a FrameLayout container,
 * two ImageViews and a TextView. Those five views are found by ID into slots 1–5 of a six-slot
 * array and passed to the FrameBinding constructor, while the root is kept in this class. With no
 * variables or includes, the only state is an invalidate-all bit that invalidateAll sets and
 * executeBindings clears.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GroupTwoPovBinding extends FrameBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // R.id.root maps to slot 1, the CardView, not to the root layout, which is slot 0.
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.root, 1);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.group_two_container, 2);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.img_edit_pov, 3);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.img_save_video, 4);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.tv_share, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GroupTwoPovBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is one more than the highest slot, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private GroupTwoPovBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order; for example, slot 1 (the CardView) is the fourth
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // bindings[0] is not passed to the superclass, so the root is held in this class's own
        // field and its binding tag is cleared here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is invalidate-all, so assignment loses no other pending bit.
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
        // Executing only clears the flag, since no view takes a bound value.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
