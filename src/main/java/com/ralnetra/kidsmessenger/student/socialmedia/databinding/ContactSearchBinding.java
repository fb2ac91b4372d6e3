/*
 * Binds the contact search screen's layout. A static table maps fourteen view ids to array slots,
 * and the public constructor walks the inflated tree into a 15-slot array. The private constructor
 * hands the typed views to SearchListBinding and keeps the FrameLayout root. No expressions or
 * observables are bound, so the dirty flag only records that a first pass is pending:
 * invalidateAll sets it, requestRebind schedules the pass, and executeBindings clears it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ContactSearchBinding extends SearchListBinding {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns. Slot 0 is reserved for the root,
        // so the ids start at 1, and the highest slot, 14, is why the array size passed below is
        // 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.rel_login_root, 1);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.rel_login_title, 2);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.linear_search, 3);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.et_search, 4);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.refresh, 5);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.root_view, 6);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.recyclerView, 7);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.linear_contact, 8);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.recyclerView_txl, 9);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.rel_search_null, 10);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.img_nosearch, 11);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.img_null, 12);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.img_contact_go, 13);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.img_diss, 14);
    }

    /**
     * 1 while a binding pass is pending and 0 after executeBindings. It starts at -1 only until
     * invalidateAll runs in the constructor.
     */
    private long mDirtyFlags;
    private final FrameLayout mRoot;

    public ContactSearchBinding(DataBindingComponent dcc, View root) {
        // mapBindings fills slot 0 with the root view and slots 1–14 with the views whose ids
        // appear in sViewsWithIds.
        this(dcc, root, ViewDataBinding.mapBindings(dcc, root, 15, sIncludes, sViewsWithIds));
    }

    private ContactSearchBinding(DataBindingComponent dcc, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException. The 0 is the number of observable local fields, which is why
        // onFieldChange never has anything to handle.
        super(dcc, root, 0, (EditText) bindings[4], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[11], (ImageView) bindings[12], (LinearLayout) bindings[8], (LinearLayout) bindings[3], (RecyclerView) bindings[7], (RecyclerView) bindings[9], (SmartRefreshLayout) bindings[5], (RelativeLayout) bindings[1], (TextView) bindings[2], (RelativeLayout) bindings[10], (ConstraintLayout) bindings[6]);
        this.mDirtyFlags = -1;
        this.mRoot = (FrameLayout) bindings[0];
        // Clears the tag that data binding placed on the root during inflation; setRootTag then
        // stores this binding on root so it can be looked up from the view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps mDirtyFlags consistent when rebind requests and binding passes run on
        // different threads.
        synchronized (this) {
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
        // Nothing is registered for observation, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no values to write; clearing the flag is what makes hasPendingBindings
            // return false afterwards.
            this.mDirtyFlags = 0;
        }
    }
}
