/*
 * Connects the multi-card video layout to its base binding and writes three values from the
 * sticker bean: the cover image URL into ivCover, the head image URL into ivHead and the tag name
 * into tvUserName. setSticker stores the bean and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes a locked snapshot of the word, clears it and makes all three writes
 * together when either bit is set. The outer FrameLayout root, slot 0, is kept in its own field
 * because the base constructor takes only slots 1 to 20.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds item_found_videos_type_three: the multi-card video item.
 */
public class StickerVideoItemBindingImpl extends FoundVideosTypeThreeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twenty ids fill slots 1 to 20. The casts in the private constructor follow this
        // numbering, so adding a view means extending the table, the casts and the count passed to
        // mapBindings together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_root, 1);
        sViewsWithIds.put(R.id.layout_item, 2);
        sViewsWithIds.put(R.id.layout_tag, 3);
        sViewsWithIds.put(R.id.layout_user, 4);
        sViewsWithIds.put(R.id.layout_connection, 5);
        sViewsWithIds.put(R.id.iv_cover, 6);
        sViewsWithIds.put(R.id.iv_background, 7);
        sViewsWithIds.put(R.id.iv_flag, 8);
        sViewsWithIds.put(R.id.iv_head, 9);
        sViewsWithIds.put(R.id.iv_shadow, 10);
        sViewsWithIds.put(R.id.iv_related_third, 11);
        sViewsWithIds.put(R.id.iv_related_first, 12);
        sViewsWithIds.put(R.id.iv_related_second, 13);
        sViewsWithIds.put(R.id.iv_multi_video, 14);
        sViewsWithIds.put(R.id.tv_call_out, 15);
        sViewsWithIds.put(R.id.tv_feature, 16);
        sViewsWithIds.put(R.id.tv_connection, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.tv_user_name, 19);
        sViewsWithIds.put(R.id.iv_qa_flag, 20);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public StickerVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is root slot 0 plus the twenty mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private StickerVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundScaleImageView) bindings[6]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[9]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RotationImageView) bindings[10]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundScaleImageView) bindings[11]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundScaleImageView) bindings[12]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundScaleImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.SlantedTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 is the inflated root. Its tag is cleared, then setRootTag attaches this binding
        // to it before the first rebind is requested.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the all-variables flag; because of the 0x3 mask in executeBindings,
            // either this bit or the sticker bit triggers the full write.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before the
            // constructor's invalidateAll narrows it to 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing it; the bean arrives only through setSticker.
        return true;
    }

    @Override
    public void setSticker(@Nullable com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean stickerVideo) {
        // Stores the bean, then ORs bit 0x1 so that a pending 0x2 is kept (0x2 | 0x1 = 0x3), and
        // requests a rebind.
        this.mStickerVideo = stickerVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear together under the lock, so a setSticker during the writes below
            // sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null, so a null bean sends null to all three adapters instead of skipping
        // the writes.
        java.lang.String stickerVideoVideoImg = null;
        java.lang.String stickerVideoHeadImgUrl = null;
        java.lang.String stickerVideoTagEName = null;
        com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean stickerVideo = mStickerVideo;
        // Trace: after construction and one setSticker the word is 0x3, so all three views are
        // written. A later setSticker sets only 0x1, which still passes the mask, so all three
        // writes run again even if only one getter's value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (stickerVideo != null) {
                // read stickerVideo.videoImg
                stickerVideoVideoImg = stickerVideo.getVideoImg();
                // read stickerVideo.headImgUrl
                stickerVideoHeadImgUrl = stickerVideo.getHeadImgUrl();
                // read stickerVideo.tagEName
                stickerVideoTagEName = stickerVideo.getTagEName();
            }
            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.ivUrl(this.ivCover, stickerVideoVideoImg, 0, 0);
            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.ivHeaderUrl(this.ivHead, stickerVideoHeadImgUrl);
            // the tag row (layoutTag) shows when there is a tag name
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, stickerVideoTagEName);
        }
    }

    // flag 0 (0x1L): stickerVideo, flag 1 (0x2L): all
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
