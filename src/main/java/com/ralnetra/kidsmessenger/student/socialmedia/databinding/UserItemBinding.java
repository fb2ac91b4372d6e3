/*
 * Concrete binding for a user list item with a ConstraintLayout root and four views found by id: a
 * rounded head image, a flag image, a name text and a status image. The public constructor maps
 * the tree into a five-slot array. The private constructor passes the four children to
 * AddFriendTlpLayoutBinding and keeps the root in its own field, then tags the root and schedules
 * the first pass. dirtyFlags starts at -1, is set to 1 by invalidateAll and is reset to 0 by
 * executeBindings.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public class UserItemBinding extends AddFriendTlpLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 4 hold headview, img_flag, tv_name and tv_status; slot 0 is the root.
        viewIds.put(R.id.headview, 1);
        viewIds.put(R.id.img_flag, 2);
        viewIds.put(R.id.tv_name, 3);
        viewIds.put(R.id.tv_status, 4);
    }

    /**
     * Declared here because the root is not among the views passed to the base constructor.
     */
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public UserItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 covers the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No data-driven views exist, so a pass only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so field changes never trigger a rebind.
        return false;
    }

    private UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order match here: slot 1 is cast to RoundedImageView, slots 2
        // and 4 to ImageView, and slot 3 to TextView.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4]);
        // The root comes from slot 0 and is assigned after the super call, as Java requires.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings returns true until it runs.
        invalidateAll();
    }
}
