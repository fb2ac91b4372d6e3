/*
 * Binds a user video card layout to CardBinding. The RelativeLayout root is passed to the parent
 * as its layout field rather than kept in a separate field. One observed field, a UserModel, sets
 * bit 0x1 on a whole-object change, and invalidateAll sets 0x2. executeBindings only resets the
 * mask, so a pass updates no views.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;

public class UserVideoItemBinding extends CardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_head, 1);
        sViewsWithIds.put(R.id.headview, 2);
        sViewsWithIds.put(R.id.img_video_bg_blur, 3);
        sViewsWithIds.put(R.id.la, 4);
        sViewsWithIds.put(R.id.img_play, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.content_end, 7);
        sViewsWithIds.put(R.id.time, 8);
        // Nine ids fill slots 1 to 9, and slot 0 is the root, hence the array size of 10.
        sViewsWithIds.put(R.id.tv_delete, 9);
    }

    public UserVideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserVideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to RelativeLayout and handed to the parent, so the layout root must be a
        // RelativeLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root is cleared through the parent's layout field because this class keeps no field
        // of its own for it.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            case 0 :
                // Slot 0 is the only observed field. Its object is cast to UserModel.
                return onUserChanged((UserModel) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(UserModel User, int fieldId) {
        // A whole-object change returns true and marks 0x1. Changes to single fields return false
        // and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are dropped together; no view is read or set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
