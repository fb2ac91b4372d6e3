/*
 * Binds a layout whose root is a ConstraintLayout and hands six of its views, found by id, to the
 * BtmsConcatBinding constructor. The public constructor maps the view tree into an array, and the
 * private one casts its slots; invalidateAll then schedules a first pass. There are no bound
 * variables, so each pass only clears the dirty flag, and hasPendingBindings reports whether that
 * flag is still set.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class CreateBinding extends BtmsConcatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id is paired with the array slot that mapBindings fills with that view; slot
        // 0 is kept for the root, so R.id.lr_create lands in bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lr_create, 1);
        sViewsWithIds.put(R.id.view_bar, 2);
        sViewsWithIds.put(R.id.fm_create, 3);
        sViewsWithIds.put(R.id.img_mb, 4);
        sViewsWithIds.put(R.id.tv_more_video, 5);
        sViewsWithIds.put(R.id.tv_concat, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CreateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the six id'd views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observed fields to register, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll marks the binding dirty with bit 0x1 and then calls requestRebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The lock is shared with hasPendingBindings and invalidateAll, so clearing cannot race a mark.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

}
