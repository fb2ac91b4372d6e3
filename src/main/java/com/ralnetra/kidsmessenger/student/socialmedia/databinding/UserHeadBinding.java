/*
 * Binds one nominee avatar. The constructor maps the root and the avatar image, and setUserModel
 * stores the model declared in UserAvatarBinding2 and flags it dirty. The scheduled
 * executeBindings then passes the model's head image URL, a default head mipmap and 0 to
 * DataBindingAdapter.ivUrl. Bit 0x1 marks the model and bit 0x2 marks everything.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds item_pass_it_on_one_nominate_layout: one nominee avatar.
 */
public class UserHeadBinding extends UserAvatarBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the avatar has a slot; with the root in slot 0 the array size is 2.
        sViewsWithIds.put(R.id.avatar_image, 1);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public UserHeadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private UserHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag after the root's own tag has been cleared.
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2, so the first pass binds the avatar,
        // with a null URL, even before setUserModel is called.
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
    public void setUserModel(@Nullable com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel userModel) {
        this.mUserModel = userModel;
        synchronized(this) {
            // OR rather than assignment, so a pending 0x2 survives a model change.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userModelHeadImgUrl = null;
        com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel userModel = mUserModel;
        // Example: setUserModel alone leaves 0x1, and 0x1 & 0x3 = 1, so the avatar rebinds. A null
        // model sends a null URL to ivUrl with the same fallback arguments.
        if ((dirtyFlags & 0x3L) != 0) {
            if (userModel != null) {
                // read userModel.headImgUrl
                userModelHeadImgUrl = userModel.getHeadImgUrl();
            }
            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.ivUrl(this.avatarImage, userModelHeadImgUrl, R.mipmap.icon_head_default_pass, 0);
        }
    }

    // flag 0 (0x1L): userModel, flag 1 (0x2L): all
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
