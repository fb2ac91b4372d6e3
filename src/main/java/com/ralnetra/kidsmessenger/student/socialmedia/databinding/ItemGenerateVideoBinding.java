/*
 * Holds the views of a preview item: a background image, a camera view, a mask, and a progress
 * area with a loading animation and text. The constructor finds these views by id, passes them to
 * the superclass in its parameter order and requests a pass. There are no bound variables, so
 * executeBindings only clears the dirty flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class ItemGenerateVideoBinding extends RecordPreviewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six ids fill slots 1 to 6, and slot 0 is the root FrameLayout, hence the array size 7
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.mask, 3);
        sViewsWithIds.put(R.id.ll_generateVideo, 4);
        sViewsWithIds.put(R.id.generate_loading, 5);
        sViewsWithIds.put(R.id.tv_generate_progress, 6);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        return false;
    }

    @Override
    protected void executeBindings() {
        // The reset takes the same lock as invalidateAll and hasPendingBindings, so those methods
        // see either the set value or the cleared value and never a mix of the two.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public ItemGenerateVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGenerateVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 1 first, then 5, 4, 3, 6 and
        // 2.
        super(bindingComponent, root, 0
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundScaleImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.ralnetra.record.wrapper.RecordCameraView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
