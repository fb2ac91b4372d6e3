/*
 * Sets the search field's hint from the people count held by the binding. Both setters store their
 * value, mark a dirty bit and ask for a rebind, and executeBindings then reads the stored count
 * and picks one of two hint strings. The type value only marks a bit, so changing it re-applies
 * the hint for the current count.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds item_inominate_search: the search field of the nominate dialog.
 */
public class NominateHintBindingImpl extends ItemInominateSearchBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // et_search fills slot 1 and lit_et_search slot 2, matching the EditText and LinearLayout
        // casts passed to the parent constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.lit_et_search, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NominateHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NominateHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the bit that stands for every variable, so the first pass after construction
            // sets the hint even if no setter was called.
            mDirtyFlags = 0x4L;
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
        return true;
    }

    @Override
    public void setPeopleCount(@Nullable java.lang.Integer peopleCount) {
        // The value is written before the bit is set, so the pass that the rebind triggers reads
        // the new count.
        this.mPeopleCount = peopleCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setType(@Nullable java.lang.Integer type) {
        this.mType = type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer peopleCount = mPeopleCount;
        // The nominate picker gives how many to pick; the mention picker (a type, no count) just
        // searches.
        if ((dirtyFlags & 0x7L) != 0) {
            android.content.res.Resources res = getRoot().getResources();
            // Example: a count of 3 formats text_search_pick_friends with 3; null, including
            // before any setter is called, gives text_search_friends.
            this.etSearch.setHint(peopleCount != null
                    ? res.getString(R.string.text_search_pick_friends, peopleCount)
                    : res.getString(R.string.text_search_friends));
        }
    }

    // flag 0 (0x1L): peopleCount, flag 1 (0x2L): type, flag 2 (0x4L): all
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
