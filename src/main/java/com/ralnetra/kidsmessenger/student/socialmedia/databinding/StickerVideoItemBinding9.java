/*
 * Binds a sticker video item layout to LottieItemBinding. It reserves one observed field for a
 * StickerVideoBean, and a whole-object change in that bean sets bit 0x1, while invalidateAll sets
 * 0x2. Either bit makes hasPendingBindings true and schedules a pass. executeBindings only clears
 * the mask, so neither bit changes any view in this class.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;

public class StickerVideoItemBinding9 extends LottieItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.scale_video, 2);
        sViewsWithIds.put(R.id.v_cover_mb, 3);
        sViewsWithIds.put(R.id.lottie_loading, 4);
        // Slots 1 to 5 are all found by id. Together with the root that gives the six slots
        // requested from mapBindings.
        sViewsWithIds.put(R.id.tv_loading_fail, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public StickerVideoItemBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StickerVideoItemBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives observer slot 0, which onFieldChange treats as a
        // StickerVideoBean.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, kept apart from the bean's 0x1 bit.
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
                // The cast assumes that whatever was registered in slot 0 is a StickerVideoBean.
                return onStickerChanged((StickerVideoBean) object, fieldId);
        }
        return false;
    }
    private boolean onStickerChanged(StickerVideoBean Sticker, int fieldId) {
        // Only field id 0, a whole-object change, is handled. Any other id returns false, which
        // asks for no rebind.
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
            // Any set bit is simply discarded here, because no view reads bean data in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
