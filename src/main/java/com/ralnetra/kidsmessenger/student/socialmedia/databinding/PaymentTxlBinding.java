/*
 * Holds typed references to a payment layout made of a linear root, a relative layout, three text
 * views and two images, all located once by mapBindings. Nothing is bound to data, so the single
 * dirty flag only tracks whether the first executeBindings pass has run.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class PaymentTxlBinding extends ContentLayoutBinding {

    // This binding has no variable values.
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_paymoney, 1);
        sViewsWithIds.put(R.id.rel_txl, 2);
        sViewsWithIds.put(R.id.tv_txl_title, 3);
        sViewsWithIds.put(R.id.tv_txl_content, 4);
        sViewsWithIds.put(R.id.img_temp_txl, 5);
        sViewsWithIds.put(R.id.img_no_story_small, 6);
    }

    public PaymentTxlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PaymentTxlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the order the superclass constructor expects, not slot order: slot
        // 6 comes first and the root in slot 0 comes fourth, so reordering the casts would put
        // views into the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings is true until executeBindings runs once.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the count passed above is 0, so every change notification
        // is declined.
        return false;
    }

    // 0x1: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
