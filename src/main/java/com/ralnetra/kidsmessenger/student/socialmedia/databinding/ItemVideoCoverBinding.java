/*
 * Holds a video cover card on a ScaleRelative root: a cover image with text labels, a user strip
 * with an avatar frame, avatar, flag image and name, a slanted text label, a custom tag text and
 * an extra image. The constructor maps thirteen ids into slots 1 to 13, passes them to the
 * superclass and marks one pass pending. No data is bound, so that pass only clears the flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class ItemVideoCoverBinding extends PostCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids fill slots 1 to 13 and the root takes slot 0, which is why the public
        // constructor asks for 14 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.linear_temp, 3);
        sViewsWithIds.put(R.id.tag, 4);
        sViewsWithIds.put(R.id.tv_see, 5);
        sViewsWithIds.put(R.id.linear_userinfo, 6);
        sViewsWithIds.put(R.id.frame_head, 7);
        sViewsWithIds.put(R.id.headview, 8);
        sViewsWithIds.put(R.id.img_flag, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.mtv_tag_call, 11);
        sViewsWithIds.put(R.id.tv_tag_custom, 12);
        sViewsWithIds.put(R.id.img_no, 13);
    }
    // views
    private final com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ScaleRelative mboundView0;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single invalidation bit, replacing whatever was there, including the
                // all-ones start value.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public ItemVideoCoverBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemVideoCoverBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 7, 1, 8, 9, 13,
        // 2, 3, 6, 11, 10, 4, 5 and 12. A type mismatch here fails at the cast, but swapping two
        // slots of the same type silently puts the views in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundScaleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.SlantedTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // The ScaleRelative root stays private and only has its tag cleared; the superclass takes
        // no root view.
        this.mboundView0 = (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ScaleRelative) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
