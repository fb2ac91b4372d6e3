/*
 * Binds a layout rooted in a SoftInputRelativeLayout and passes nine of its views, located by id,
 * to the SearchBarBinding constructor. The public constructor builds the view array with
 * mapBindings, and the private one casts each slot to its widget type; invalidateAll then marks
 * the binding dirty and asks for a rebind. With no bound variables or observed fields, a pass only
 * resets the dirty flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class GroupPhotoBinding extends SearchBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number beside each id is the array slot that mapBindings fills with that view; slot
        // 0 is the root, so these run from 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_group_photo, 1);
        sViewsWithIds.put(R.id.linear_group_photo, 2);
        sViewsWithIds.put(R.id.img_theme1, 3);
        sViewsWithIds.put(R.id.linear_temp_edit, 4);
        sViewsWithIds.put(R.id.edit_group_photo, 5);
        sViewsWithIds.put(R.id.img_theme, 6);
        sViewsWithIds.put(R.id.img_diss, 7);
        sViewsWithIds.put(R.id.img_send, 8);
        sViewsWithIds.put(R.id.container, 9);
    }
    // views
    @NonNull
    private final com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.SoftInputRelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public GroupPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: nine id'd views and the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GroupPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order SearchBarBinding expects, not in slot order: bindings[9] for
        // R.id.container comes first, as the FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.SoftInputRelativeLayout) bindings[0];
        // The root's plain tag is cleared once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the single dirty bit and then calls requestRebind before the constructor returns.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The same lock as in hasPendingBindings and invalidateAll, so a clear never interleaves with a mark.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending work. mDirtyFlags starts at -1, so this is true even
            // before invalidateAll runs.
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
