/*
 * Finds a back image and four row controls of a help page once and passes them to its superclass
 * in constructor order. mapBindings fills six slots, root first. The private constructor casts
 * slots 1 to 5, clears the root's tag and stores itself on the root. Because there are no
 * expressions, the dirty-bit methods only track whether invalidateAll has been called since the
 * last executeBindings.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds fragment_help: the back image and the four help rows.
 */
public class SettingsBinding extends LineControllerBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot its view takes in the superclass constructor, starting at 1
        // because slot 0 is the root; five ids plus the root make the 6 passed to mapBindings.
        sViewsWithIds.put(R.id.img_diss, 1);
        sViewsWithIds.put(R.id.ll_contact_us, 2);
        sViewsWithIds.put(R.id.ll_faq, 3);
        sViewsWithIds.put(R.id.ll_requests, 4);
        sViewsWithIds.put(R.id.ll_terms, 5);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.LineControllerView) bindings[2]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.LineControllerView) bindings[3]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.LineControllerView) bindings[4]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.LineControllerView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root view after mapBindings has used it to place the root in slot
        // 0.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
