/*
 * Binds a StickerVideoBean to a sticker-video item: an avatar, a flag image and a title text that
 * shows the bean's lookSize, among several id-only views. Changes from the observed bean reach
 * onFieldChange at local id 0 and set bit 0x1, or bit 0x2 for property 7; invalidateAll sets 0x4.
 * executeBindings reads the bean from mSticker and substitutes "0" for a null lookSize. It
 * rewrites the avatar, flag and title only for bits 0x1 or 0x4, and rewrites the flag drawable for
 * any bit.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class StickerVideoItemBinding11 extends StickerVideoItemBinding10 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 11 come from ids; slots 0 to 3 are found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.roundImgBottom, 5);
        sViewsWithIds.put(R.id.constrain_tag, 6);
        sViewsWithIds.put(R.id.tag, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.tv_qa, 9);
        sViewsWithIds.put(R.id.mtv_tag_call, 10);
        sViewsWithIds.put(R.id.tv_tag_custom, 11);
    }

    public StickerVideoItemBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StickerVideoItemBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the bean handled in onFieldChange case 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundScaleImageView) bindings[4]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.SlantedTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundScaleImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 satisfies both masks 0x5 and 0x7, so a full pass rewrites all four bound
                // values.
                mDirtyFlags = 0x4L;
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
                // Local id 0 is the only one handled; any other id falls through and returns
                // false.
                return onChangeBean((com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean Bean, int fieldId) {
        // field id 0 stands for all properties of the bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // Property 7 sets bit 0x2, which refreshes only the flag drawable; for flags 0x2, 0x2
            // & 0x5 is 0, so the avatar, flag text and title are left as they were.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so bits set during the pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String beanSocial = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanLookSizeJavaLangString = null;
        com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean bean = this.mSticker;
        boolean beanLookSizeNull = false;
        java.lang.String beanLookSize = null;
        java.lang.String beanHeadImgUrl = null;
        android.graphics.drawable.Drawable beanFlag = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // The flag drawable is read for any of the three bits.
                if (bean != null) {
                    // read bean.flag
                    beanFlag = bean.getFlag();
                }
            // Bean-wide bits 0x1 and 0x4 read social, lookSize and headImgUrl again; bit 0x2 alone
            // skips them.
            if ((dirtyFlags & 0x5L) != 0) {
                if (bean != null) {
                    // read bean.social
                    beanSocial = bean.getSocial();
                    // read bean.lookSize
                    beanLookSize = bean.getLookSize();
                    // read bean.headImgUrl
                    beanHeadImgUrl = bean.getHeadImgUrl();
                }


                // read bean.lookSize == null
                beanLookSizeNull = (beanLookSize) == (null);
            // Records the branch taken: 0x10 for a null lookSize, 0x8 otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(beanLookSizeNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            }
        }
        // A null lookSize becomes "0" and a lookSize of "12" stays "12"; a null bean also yields
        // "0", because lookSize is never read and stays null.
        if ((dirtyFlags & 0x5L) != 0) {
                // read bean.lookSize == null ? "0" : bean.lookSize
                androidxDatabindingViewDataBindingSafeUnboxBeanLookSizeJavaLangString = ((beanLookSizeNull) ? ("0") : (beanLookSize));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.ivHeaderUrl(this.avatarImage, beanHeadImgUrl);
            // imageView gets showFlag with the social value here and the flag drawable below; when
            // both run, the drawable is applied last.
            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.showFlag(this.imageView, beanSocial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxBeanLookSizeJavaLangString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, beanFlag);
        }
    }

    // 0x1: bean changed, 0x2: bean flag changed, 0x4: invalidateAll; higher bits select the lookSize branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
