/*
 * Shows a nomination's message count in the name text. setNominationBean stores the bean, marks
 * bit 0x1 and requests a rebind; executeBindings reads the stored bean and writes its count as a
 * decimal string. The avatar, status icon and click area are only mapped into the
 * ItemNominationBinding fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds item_nomination: avatar, status and name of a nomination.
 */
public class NominationItemBindingImpl extends ItemNominationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four ids fill slots 1 to 4 of a five-slot array with the root at 0; the constructor
        // casts them to ImageView, ImageView, RelativeLayout and TextView in that order, so the id
        // map and the casts must change together.
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.click_view, 3);
        sViewsWithIds.put(R.id.name_text, 4);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NominationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NominationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks every variable, so the first pass writes the count even before a bean is
            // set.
            mDirtyFlags = 0x2L;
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
    public void setNominationBean(@Nullable com.ralnetra.kidsmessenger.student.socialmedia.model.NominationBean nomination) {
        this.mNomination = nomination;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starting at 0 means a null bean still writes text, showing "0" rather than keeping old
        // text.
        int nominationMsgNum = 0;
        com.ralnetra.kidsmessenger.student.socialmedia.model.NominationBean nomination = mNomination;
        // The 0x3 mask covers both the bean bit and the all bit. Example: a bean whose getMsgNum
        // returns 12 sets 0x1 and the next pass writes "12"; after setNominationBean(null) it
        // writes "0".
        if ((dirtyFlags & 0x3L) != 0) {
            if (nomination != null) {
                // read nomination.msgNum
                nominationMsgNum = nomination.getMsgNum();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, java.lang.String.valueOf(nominationMsgNum));
        }
    }

    // flag 0 (0x1L): nomination, flag 1 (0x2L): all
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
