/*
 * Binds a main video list layout to ListBinding. The layout holds a video frame, a thumbnail, a
 * blurred background, a loading animation, selection and refresh frames, a horizontal refresh
 * layout and a list. The LinearLayout root goes to the parent as listLayout. There are no
 * variables or observed fields, so the single dirty bit only marks one empty pass as pending.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class VideoMainBinding extends ListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_main_video, 1);
        sViewsWithIds.put(R.id.iv_main_thumb, 2);
        sViewsWithIds.put(R.id.img_video_bg_blur, 3);
        sViewsWithIds.put(R.id.main_lottie_loading, 4);
        sViewsWithIds.put(R.id.fl_select, 5);
        sViewsWithIds.put(R.id.fl_refresh, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        // Slot 8 is the RecyclerView. Together with the root at slot 0 this sets the array size of
        // 9 used below.
        sViewsWithIds.put(R.id.rv_relation, 8);
    }

    public VideoMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order rather than by number. For example,
        // slot 6 comes before slot 5.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[3]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            );
        // listLayout is slot 0, the root, so this clears the root's layout tag before setRootTag
        // stores the binding.
        this.listLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any rebind request resets the mask to this one bit, replacing the all-ones
                // starting value.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No field slot exists (count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pass; no view state changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
