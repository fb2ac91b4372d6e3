/*
 * Connects a second video-card layout to its base binding and pushes one value, the sticker's head
 * image URL, into ivHead. setSticker stores the bean and sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears the word under the lock, then writes the view
 * if either bit was set. Setters only call requestRebind, so the view write happens on the next
 * binding pass, not inside the setter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds item_found_videos_type_two: cover, play icon and texts of a video card.
 */
public class StickerVideoItemBinding4 extends StickerVideoItemBinding3 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_action, 1);
        sViewsWithIds.put(R.id.card_root, 2);
        sViewsWithIds.put(R.id.layout_connection, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.iv_flag, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_action, 7);
        sViewsWithIds.put(R.id.tv_connection, 8);
    }

    public StickerVideoItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: root slot 0 plus slots 1 to 8 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private StickerVideoItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundScaleImageView) bindings[3]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The tag is cleared after mapping, and setRootTag attaches this binding to root before
        // the first rebind is requested.
        this.rootRelative.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for all variables and is kept apart from the sticker bit, though the
            // 0x3 mask in executeBindings treats both alike.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setSticker(@Nullable com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean sticker) {
        this.mSticker = sticker;
        synchronized(this) {
            // ORing keeps any bit already pending: after invalidateAll the word is 0x2, and this
            // turns it into 0x3.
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
            // Snapshot and clear under the lock, so a setter call during the view writes sets a
            // fresh bit and leads to another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stickerHeadImgUrl = null;
        com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean sticker = mSticker;
        // Trace: construction plus one setSticker gives 0x3, and 0x3 & 0x3 is nonzero, so the URL
        // is read. A null sticker leaves the URL null, and null is still passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            if (sticker != null) {
                // read sticker.headImgUrl
                stickerHeadImgUrl = sticker.getHeadImgUrl();
            }
            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.ivHeaderUrl(this.ivHead, stickerHeadImgUrl);
        }
    }

    // flag 0 (0x1L): sticker, flag 1 (0x2L): all
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
