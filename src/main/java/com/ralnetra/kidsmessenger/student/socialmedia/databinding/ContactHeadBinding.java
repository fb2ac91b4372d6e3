/*
 * Builds the binding for a user search result row. mapBindings walks the inflated tree and fills
 * six slots from the id table. The private constructor casts slots 1 to 5 into the superclass's
 * frame, rounded image, icon, ScaleConstraint and text fields. Slot 0, the FrameLayout root, stays
 * private and is re-tagged with the binding before invalidateAll marks the binding dirty and asks
 * for a rebind. No variables exist, so the rebind only resets the dirty flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds item_add_friend_user_search_layout: avatar, icon and name of a found user.
 */
public class ContactHeadBinding extends ScaleItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index order must follow the superclass constructor's parameter order. Slot 4 is cast to
        // ScaleConstraint, so the scale_layout view must be that widget type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_container, 1);
        sViewsWithIds.put(R.id.rounded_image, 2);
        sViewsWithIds.put(R.id.image_icon, 3);
        sViewsWithIds.put(R.id.scale_layout, 4);
        sViewsWithIds.put(R.id.title_text, 5);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ContactHeadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContactHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ScaleConstraint) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    /**
     * Only resets the flag; with nothing bound, a rebind changes no view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
