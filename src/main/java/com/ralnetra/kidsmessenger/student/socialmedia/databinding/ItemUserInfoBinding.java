/*
 * Shows one user row from a UserModel: a photo, a name, a subtitle that tells contacts from app
 * friends, and a flag on an image view. setUser registers the model, marks it dirty and requests a
 * pass. Property events from the model arrive through onFieldChange and set narrower bits.
 * executeBindings copies and clears those bits, then writes only the views they cover. Bits 0x1
 * and 0x4 refresh every view, while 0x2 refreshes only the flag drawable.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class ItemUserInfoBinding extends UserCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids begin at slot 5; slots 1 to 4 belong to the views with bound expressions, which are
        // found through their layout tags.
        sViewsWithIds.put(R.id.tv_notify_title, 5);
        sViewsWithIds.put(R.id.frame_head, 6);
        sViewsWithIds.put(R.id.constrain_content, 7);
        sViewsWithIds.put(R.id.img_status, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setUser(com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel User) {
        // Switches the listener to the new model in slot 0, so its later property events come back
        // through onFieldChange.
        updateRegistration(0, User);
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel User, int fieldId) {
        // Id 0 means every property changed, so the whole row is refreshed as if for a new user.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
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
            // The bits are taken and cleared under the lock, so a bit that another thread sets
            // mid-pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userFriendTypeText = 0;
        android.graphics.drawable.Drawable userFlag = null;
        java.lang.String userSocial = null;
        com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel user = this.user;
        java.lang.String userHeadImgUrl = null;
        java.lang.String userName = null;
        java.lang.String userFriendType = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The flag drawable is read for any of the three bits, unlike the texts below.
                // Example: dirtyFlags 0x2 passes the 0x7 test but fails the 0x5 test, so only
                // setImageDrawable runs.
                if (user != null) {
                    // read user.flag
                    userFlag = user.getFlag();
                }


                if ((dirtyFlags & 0x5L) != 0) {
                        // With a null user every value stays null. 'CONTACTS'.equals(null) is
                        // false, so the subtitle becomes friends_type_app and the drawable is set
                        // to null.
                        if (user != null) {
                            // read user.social
                            userSocial = user.getSocial();
                            // read user.name
                            userName = user.getName();
                            // read user.friendType
                            userFriendType = user.getFriendType();
                            // read user.headImgUrl
                            userHeadImgUrl = user.getHeadImgUrl();
                        }


                        // read @{'CONTACTS'.equals(user.friendType)}
                        boolean userFriendTypeContacts = ("CONTACTS").equals(userFriendType);
                    if((dirtyFlags & 0x5L) != 0) {
                        if(userFriendTypeContacts) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                        // read @{'CONTACTS'.equals(user.friendType) ? @string/friends_type_contacts : @string/friends_type_app}
                        userFriendTypeText = userFriendTypeContacts ? R.string.friends_type_contacts : R.string.friends_type_app;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.showFlag(this.imageView, userSocial);
            // The default head image resource is passed alongside the URL, which may be null when
            // the user is null.
            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.ivUrl(this.photoView, userHeadImgUrl, R.mipmap.icon_head_default_f, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
            this.contentText.setText(userFriendTypeText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs after showFlag, which gets the same image view, so in a full pass the
            // drawable write comes last.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, userFlag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): user field 7
        flag 2 (0x4L): null
        flag 3 (0x8L): user.friendType is not CONTACTS
        flag 4 (0x10L): user.friendType is CONTACTS
    flag mapping end*/
    public ItemUserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemUserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to keep one observed-object slot, the one setUser uses.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]);
        // Tags on the four bound views are cleared once mapBindings has used them to place the
        // views.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoView.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
