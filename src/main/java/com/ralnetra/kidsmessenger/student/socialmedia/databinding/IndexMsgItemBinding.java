/*
 * Binds one IndexMsgRecBean to a list-item layout of three rounded images, an image view and a
 * text view, and also holds references to three id-only views. The public constructor locates the
 * views through mapBindings and marks everything dirty, so the first executeBindings pass fills
 * every bound view. setIndexMsgRec stores the bean, registers it for observation at local field 0
 * and sets dirty bit 0x1. Later property changes reach onFieldChange, which sets bit 0x1 or 0x2.
 * executeBindings takes a snapshot of mDirtyFlags, clears it under the lock, then rewrites only
 * the views whose bits are set.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class IndexMsgItemBinding extends IndexMsgItemBinding_Base {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 5 to 7 of the bindings array; slots 0 to 4 hold the views found
        // by their binding tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_video_bg_blur, 5);
        sViewsWithIds.put(R.id.la, 6);
        sViewsWithIds.put(R.id.tv_more_log, 7);
    }

    public IndexMsgItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, the highest slot index 7 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IndexMsgItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the single bean registered at id 0 in
        // setIndexMsgRec.
        super(bindingComponent, root, 1
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[1]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        this.avatarSecond.setTag(null);
        this.imageFirst.setTag(null);
        this.avatarFirst.setTag(null);
        this.textFirst.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings pass writes all five bound views even if no
        // bean is ever set; with a null bean they receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits, including the all-ones
                // initial value, with one bit that matches every mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings run clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setIndexMsgRec(@Nullable com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgRecBean IndexMsgRec) {
        // Registers the bean for observation at local id 0, which is why onFieldChange handles
        // only case 0.
        updateRegistration(0, IndexMsgRec);
        this.mIndexMsgRec = IndexMsgRec;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the variable change under property id 11 to listeners on this binding.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMsgBean((com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgRecBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMsgBean(com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgRecBean MsgBean, int fieldId) {
        // field id 0 stands for all properties of the bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // Property id 7 sets only bit 0x2, which executeBindings uses just for the flag
            // drawable; for flags 0x2, 0x2 & 0x5 is 0, so only imageFirst's drawable is applied
            // again.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id is declined with false, so no rebind follows from it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String indexMsgRecSocial = null;
        com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgRecBean indexMsgRec = this.mIndexMsgRec;
        java.lang.String indexMsgRecHeadImgUrl = null;
        java.lang.String indexMsgRecVideoImgUrl = null;
        android.graphics.drawable.Drawable indexMsgRecFlag = null;
        java.lang.String indexMsgRecEName = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Bits 0x1 or 0x4 mean the whole bean may differ, so the four string properties
                // are read again; bit 0x2 alone skips them.
                if ((dirtyFlags & 0x5L) != 0) {
                        if (indexMsgRec != null) {
                            // read indexMsgRec.social
                            indexMsgRecSocial = indexMsgRec.getSocial();
                            // read indexMsgRec.headImgUrl
                            indexMsgRecHeadImgUrl = indexMsgRec.getHeadImgUrl();
                            // read indexMsgRec.eName
                            indexMsgRecEName = indexMsgRec.getEName();
                            // read indexMsgRec.videoImgUrl
                            indexMsgRecVideoImgUrl = indexMsgRec.getVideoImgUrl();
                        }
                }
                        // The flag is read for any dirty bit, since every bit, including the 0x2
                        // flag-change bit, falls inside the 0x7 mask.
                        if (indexMsgRec != null) {
                            // read indexMsgRec.flag
                            indexMsgRecFlag = indexMsgRec.getFlag();
                        }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.ivHeaderUrl(this.avatarSecond, indexMsgRecHeadImgUrl);
            // imageFirst gets showFlag with the social value here and the flag drawable below;
            // when both run, the drawable call comes last.
            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.showFlag(this.imageFirst, indexMsgRecSocial);
            // ivUrl receives the video image URL together with the icon_story_none mipmap id and
            // 0.
            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.ivUrl(this.avatarFirst, indexMsgRecVideoImgUrl, R.mipmap.icon_story_none, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, indexMsgRecEName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageFirst, indexMsgRecFlag);
        }
    }

    // 0x1: indexMsgRec changed, 0x2: indexMsgRec flag changed, 0x4: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
