/*
 * Binds a FrameLayout root that holds a container and two SnapVideoView widgets. These are mapped
 * by ID into slots 1–3 of a four-slot array and passed to the SnapVideoBinding constructor in slot
 * order, while the root stays in this class's own field. There are no variables or included
 * layouts, so one invalidate-all bit is the only state: the constructor's invalidateAll sets it,
 * and executeBindings clears it without touching any view.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GroupTwoSnapBinding extends SnapVideoBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // group_two_snap1 and group_two_snap2 take slots 2 and 3, which become the second and
        // third superclass arguments.
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.group_two_container, 1);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.group_two_snap1, 2);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.group_two_snap2, 3);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    public GroupTwoSnapBinding(DataBindingComponent bindingComponent, View root) {
        // 4 covers the root in slot 0 plus slots 1–3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private GroupTwoSnapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoView) bindings[2]
            , (com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoView) bindings[3]
            );
        // The cast must match the layout's root element type; a different root type would throw
        // ClassCastException here.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so the flag stays
        // set until that pass.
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
        // There are no observed fields, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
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
