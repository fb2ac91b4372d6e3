/*
 * Binds item_best_friend_of_layout to one FindRespVoListDTO: setFriendInfo stores the friend and
 * marks it dirty, and executeBindings later reads the friend's name and head image and sets them
 * on the name view and the avatar. Two flag bits track what changed, 0x1 for the friend and 0x2
 * for a full rebind.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds item_best_friend_of_layout: avatar, background and name of a friend.
 */
public class BestFriendItemBinding2 extends BestFriendItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the superclass constructor's order: avatar 1, container 2,
        // background 3, name 4; slot 0 is the root.
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.item_container, 2);
        sViewsWithIds.put(R.id.iv_background, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BestFriendItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BestFriendItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit; executeBindings tests both bits with 0x3, so this
            // alone rebinds the friend.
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
        // Returns true for every id without storing anything; the friend is set only through
        // setFriendInfo.
        return true;
    }

    @Override
    public void setFriendInfo(@Nullable com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.BestFriendOfBean.FindRespVoListDTO friendInfo) {
        this.mFriendInfo = friendInfo;
        synchronized(this) {
            // OR keeps any bit already pending, so a full rebind requested earlier is not lost.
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
            // Reading and clearing in one synchronized block means a setFriendInfo on another
            // thread during binding either lands before the read or sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String friendInfoBestFriendName = null;
        java.lang.String friendInfoBestFriendHeadImg = null;
        com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.BestFriendOfBean.FindRespVoListDTO friendInfo = mFriendInfo;
        // Example: after setFriendInfo the flags are 0x1, and 0x1 & 0x3 = 1, so both views are
        // set; after a pass with no calls since, the flags are 0 and nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null friend both strings stay null and are still passed to the adapters.
            if (friendInfo != null) {
                // read friendInfo.bestFriendName
                friendInfoBestFriendName = friendInfo.getBestFriendName();
                // read friendInfo.bestFriendHeadImg
                friendInfoBestFriendHeadImg = friendInfo.getBestFriendHeadImg();
            }
            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.ivHeaderUrl(this.avatarImage, friendInfoBestFriendHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, friendInfoBestFriendName);
        }
    }

    // flag 0 (0x1L): friendInfo, flag 1 (0x2L): all
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
