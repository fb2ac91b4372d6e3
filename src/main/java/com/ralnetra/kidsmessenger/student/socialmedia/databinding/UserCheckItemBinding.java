/*
 * Binds a checkable user row. The constructor maps nine view slots and hands eight of them to
 * UserItemBinding2. setUser stores the model and marks it dirty, and executeBindings later writes
 * the user's name, head image URL and social value into the name text, avatar and status icon.
 * Those writes happen on the scheduled pass, not inside setUser. Methods that touch the dirty
 * flags lock on this binding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds item_inominate_user_info: a checkable user row.
 */
public class UserCheckItemBinding extends UserItemBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so these ids take slots 1 to 8 and the array passed to mapBindings
        // below needs 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.status_icon, 3);
        // MentionContentAdapter listens on infoLayout and toggles on a tap of linear_check_content:
        // the row that takes the tap is the one view under both names.
        sViewsWithIds.put(R.id.info_layout, 4);
        // info_layout and linear_check_content get separate slots, 4 and 5, so the superclass
        // receives two distinct LinearLayout references.
        sViewsWithIds.put(R.id.linear_check_content, 5);
        sViewsWithIds.put(R.id.info_icon, 6);
        sViewsWithIds.put(R.id.name_text, 7);
        sViewsWithIds.put(R.id.sub_text, 8);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public UserCheckItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private UserCheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Slot 0 is the root FrameLayout; its tag is cleared once mapping is done, and setRootTag
        // then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with the "all" bit and schedules a
        // first pass, so the row binds once even if setUser is never called.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setUser(@Nullable com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel user) {
        this.mUser = user;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so setting a user does not drop a full
            // rebind.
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
            // Copy and clear under the lock, so a setUser arriving during this pass sets a fresh
            // bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        java.lang.String userHeadImgUrl = null;
        java.lang.String userSocial = null;
        com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel user = mUser;
        // Either bit rebinds: after setUser alone the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. A null user sends three nulls to the
        // adapters.
        if ((dirtyFlags & 0x3L) != 0) {
            if (user != null) {
                // read user.name
                userName = user.getName();
                // read user.headImgUrl
                userHeadImgUrl = user.getHeadImgUrl();
                // read user.social
                userSocial = user.getSocial();
            }
            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.ivHeaderUrl(this.avatarImage, userHeadImgUrl);
            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.showFlag(this.statusIcon, userSocial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
        }
    }

    // flag 0 (0x1L): user, flag 1 (0x2L): all
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
