/*
 * Binds the contact side bar layout. Twelve view ids are mapped to slots 1–12 of a 13-slot array,
 * the typed views are passed to ContactListBinding, and the ConstraintLayout in slot 0 is kept as
 * the root. The binding holds no expressions, so its only state is a dirty flag: invalidateAll
 * sets it and schedules a pass, and executeBindings clears it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.util.WaveSideBar;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentScrollView;
import com.yinglan.scrolllayout.content.FCRecyclerView;

public class ContactSideBarBinding extends ContactListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts need nested bindings, so this stays null.
        sIncludes = null;
        // Values are array slots, not view positions. Slot 0 belongs to the root, so the ids
        // occupy 1–12 and the array must hold 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.view_mb, 1);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.scroll_down_layout, 2);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.scroll_mention, 3);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.content_recycler_view, 4);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.view_bar, 5);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.linear_search, 6);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.et_search, 7);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.side_bar, 8);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.ll_null, 9);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.linear_select, 10);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.recyclerView, 11);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.send, 12);
    }

    /**
     * Nonzero means a pass is pending. It is -1 only between construction and the invalidateAll
     * call.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    public ContactSideBarBinding(DataBindingComponent dcc, View root) {
        // The 13 passed here must be one more than the highest slot in sViewsWithIds, or
        // mapBindings would have no room for slot 12.
        this(dcc, root, ViewDataBinding.mapBindings(dcc, root, 13, sIncludes, sViewsWithIds));
    }

    private ContactSideBarBinding(DataBindingComponent dcc, View root, Object[] bindings) {
        // The superclass receives the views in its own parameter order, which differs from the
        // slot order, for example slot 4 (the FCRecyclerView) comes first. Swapping two casts
        // would store the wrong view or throw ClassCastException.
        super(dcc, root, 0, (FCRecyclerView) bindings[4], (EditText) bindings[7], (LinearLayout) bindings[6], (LinearLayout) bindings[10], (LinearLayout) bindings[9], (RecyclerView) bindings[11], (ScrollLayout) bindings[2], (ContentScrollView) bindings[3], (ImageView) bindings[12], (WaveSideBar) bindings[8], (View) bindings[5], (View) bindings[1]);
        this.mDirtyFlags = -1;
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the inflation tag from the root before setRootTag stores this binding on it.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Requests the first pass so that hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock, as is every access to mDirtyFlags, so a reader never sees a
            // half-done update.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields, there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since the layout binds no values.
            this.mDirtyFlags = 0;
        }
    }
}
