/*
 * Gathers the eight child views of a FrameLayout-rooted layout and passes them in slot order to
 * the AvatarScrollBinding constructor. mapBindings finds each view by an id in sViewsWithIds and
 * stores it in the array slot paired with that id. The private constructor casts slots 1 to 8 and
 * keeps slot 0 as the root. Nothing is bound to data, so executeBindings only clears the flag that
 * invalidateAll set.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds fragment_giving_gift_layout: the gift scroller and the receiver avatar row.
 */
public class GiftDialogBinding extends AvatarScrollBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.rv_giving_gift_boots, 3);
        sViewsWithIds.put(R.id.fl_avatar, 4);
        sViewsWithIds.put(R.id.cl_bottom, 5);
        sViewsWithIds.put(R.id.btn_boost, 6);
        sViewsWithIds.put(R.id.tv_giving_gift_title, 7);
        sViewsWithIds.put(R.id.tv_subtitle, 8);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GiftDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root at slot 0 plus the ids mapped to slots 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GiftDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass parameter order; if two views share a cast
        // type, putting them in the wrong slots still compiles and binds the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.flow.DiscussionAvatarView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared after mapping, so the view no longer carries the layout tag
        // that mapBindings read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this class sets; any nonzero value makes hasPendingBindings
            // report true until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
