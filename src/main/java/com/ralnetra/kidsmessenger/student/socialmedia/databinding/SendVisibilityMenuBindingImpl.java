/*
 * Locates the eight views of the visibility menu once and hands them to its superclass. The public
 * constructor has mapBindings fill nine slots from the id table. The private constructor casts
 * slots 1 to 8 and keeps slot 0, the root row. When this menu is included by the settings menu,
 * that binding forwards invalidateAll, hasPendingBindings and execution to its nested
 * SendVisibilityMenuBinding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds include_send_visibility_menu: the visibility choices of the send page.
 */
public class SendVisibilityMenuBindingImpl extends SendVisibilityMenuBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the superclass constructor's view parameters; slot 0 is
        // the root, giving nine slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channel_option, 1);
        sViewsWithIds.put(R.id.friends_icon, 2);
        sViewsWithIds.put(R.id.friends_text, 3);
        sViewsWithIds.put(R.id.private_icon, 4);
        sViewsWithIds.put(R.id.private_text, 5);
        sViewsWithIds.put(R.id.public_icon, 6);
        sViewsWithIds.put(R.id.public_text, 7);
        sViewsWithIds.put(R.id.visibility_divider, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SendVisibilityMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SendVisibilityMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used; setting it marks the whole menu for the next pass, which
            // requestRebind schedules.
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
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
