/*
 * Binds an observable UserModel to a RoundedImageView that is the layout's only view, loading the
 * user's head image URL into it. setUser registers the model as local field 0, stores it, sets
 * dirty bit 0x1 and requests a rebind. A whole-object change on the model reaches onFieldChange,
 * then onChangeUser, which sets the same bit. executeBindings reads and clears the flags under the
 * lock and, if bit 0x1 or the 0x2 bit from invalidateAll is set, passes the URL to the ivUrl
 * adapter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class UserHeadBinding2 extends UserAvatarBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = null;

    }

    private long mDirtyFlags = -1L;

    public UserHeadBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {

        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));

    }

    private boolean onChangeUser(com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel User, int fieldId) {

        // field id 0 marks a change of the whole observable
        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 0x1L;

            }

            return true;

        }

        // Changes reported for a specific field id are ignored and do not mark the binding dirty.
        return false;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0:

                return onChangeUser((com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel) object, fieldId);

        }

        return false;

    }

    @Override

    public void setUser(@Nullable com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel user) {

        // Registration routes the model's change events to onFieldChange with localFieldId 0; the
        // superclass constructor was given a local field count of 1 to hold that slot.
        updateRegistration(0, user);

        this.mUser = user;

        synchronized (this) {

            mDirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(5);

        super.requestRebind();

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        String userHeadImgUrl = null;

        com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null user leaves the URL null, and it is still passed to ivUrl with the default
            // head placeholder.
            if (user != null) {

                // read user.headImgUrl

                userHeadImgUrl = user.getHeadImgUrl();

            }

        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.ivUrl(this.avatarImage, userHeadImgUrl, R.mipmap.icon_head_default_pass, 0);

        }

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 0x2;

        }

        requestRebind();

    }

    private UserHeadBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The third argument, 1, is the number of observable local fields, matching the single
        // user registration.
        super(bindingComponent, root, 1, (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[0]);

        this.avatarImage.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

}
