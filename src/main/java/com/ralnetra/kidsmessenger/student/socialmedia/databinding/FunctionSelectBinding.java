/*
 * Binds the sticker picker layout to FilterTabsBinding. The constructor finds the nine radio
 * buttons by id and passes them to the superclass constructor in the order it assigns its fields.
 * It then marks the binding dirty. No variable is bound, so later passes only clear the dirty
 * flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds include_prevideo_select_model: its root and the sticker radio buttons.
 */
public class FunctionSelectBinding extends FilterTabsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Button indices 1 to 9 follow the parameter order of FilterTabsBinding, from radioTiktok
        // to radioQa. With the root at 0, the array size is 10.
        sViewsWithIds.put(R.id.radio_tiktok, 1);
        sViewsWithIds.put(R.id.radio_challenge, 2);
        sViewsWithIds.put(R.id.radio_mention, 3);
        sViewsWithIds.put(R.id.radio_hashtag, 4);
        sViewsWithIds.put(R.id.radio_location, 5);
        sViewsWithIds.put(R.id.radio_time, 6);
        sViewsWithIds.put(R.id.radio_weather, 7);
        sViewsWithIds.put(R.id.radio_impression, 8);
        sViewsWithIds.put(R.id.radio_qa, 9);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FunctionSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FunctionSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the superclass field of the same name; for example, bindings[4]
        // becomes radioHashtag. Swapping two ids above would still compile but connect the wrong
        // buttons.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The constructor's call reaches this line after the field initializer has set all
            // bits, and it leaves only bit 0 pending.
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
        // The local field count is 0, so no observable is registered and this method never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
