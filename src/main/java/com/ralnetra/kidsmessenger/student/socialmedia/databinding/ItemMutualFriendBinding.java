/*
 * Shows one mutual-friend row from a FindRespVoListDTO: an avatar, a name, a flag on an image
 * view, and a subtitle that says whether the friend is a contact or an app friend. setFriend
 * registers the object, marks it dirty and requests a pass. onFieldChange turns later property
 * events into dirty bits. executeBindings snapshots those bits and writes only the views they
 * cover. Bit 0x1 (a new friend or all properties) and bit 0x4 (full invalidation) refresh
 * everything, while bit 0x2 (property 7) refreshes only the drawable.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class ItemMutualFriendBinding extends MutualFriendItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 5 because slots 1 to 4 belong to the views with bound expressions,
        // which mapBindings finds by their layout tags instead.
        sViewsWithIds.put(R.id.root_head_mutual, 5);
        sViewsWithIds.put(R.id.constrain_content, 6);
        sViewsWithIds.put(R.id.img_status, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it passes both the 0x5 and 0x7 masks in
                // executeBindings, so every view is rewritten.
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
    public void setFriend(com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.MutualFriendBean.FindRespVoListDTO Friend) {
        // Moves the change listener from any previous friend to this one in slot 0, so edits to
        // the new object reach onFieldChange; a null friend just drops the listener.
        updateRegistration(0, Friend);
        this.friend = Friend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFriend((com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.MutualFriendBean.FindRespVoListDTO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFriend(com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.MutualFriendBean.FindRespVoListDTO Friend, int fieldId) {
        // Field id 0 stands for all properties, so it sets the same bit as a new friend and
        // triggers a full row refresh; returning true asks for a pass.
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
            // The bits are copied and cleared under the lock, so bits that another thread sets
            // while the views are being written are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int friendFriendTypeText = 0;
        java.lang.String friendBestFriendName = null;
        android.graphics.drawable.Drawable friendFlag = null;
        java.lang.String friendBestFriendHeadImg = null;
        com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.MutualFriendBean.FindRespVoListDTO friend = this.friend;
        java.lang.String friendFriendType = null;
        java.lang.String friendSocial = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x5L) != 0) {
                        // A null friend leaves every string null. The type check below then yields
                        // false, and the subtitle falls back to friends_type_app.
                        if (friend != null) {
                            // read friend.bestFriendName
                            friendBestFriendName = friend.getBestFriendName();
                            // read friend.bestFriendHeadImg
                            friendBestFriendHeadImg = friend.getBestFriendHeadImg();
                            // read friend.social
                            friendSocial = friend.getSocial();
                            // read friend.friendType
                            friendFriendType = friend.getFriendType();
                        }


                        // read @{'CONTACTS'.equals(friend.friendType)}
                        boolean friendFriendTypeContacts = ("CONTACTS").equals(friendFriendType);
                    if((dirtyFlags & 0x5L) != 0) {
                        if(friendFriendTypeContacts) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                        // read @{'CONTACTS'.equals(friend.friendType) ? @string/friends_type_contacts : @string/friends_type_app}
                        friendFriendTypeText = friendFriendTypeContacts ? R.string.friends_type_contacts : R.string.friends_type_app;
                }

                // The flag drawable is read under the wider 0x7 mask. Example: with dirtyFlags
                // 0x2, 0x2 & 0x7 is 0x2 but 0x2 & 0x5 is 0, so no text is read again.
                if (friend != null) {
                    // read friend.flag
                    friendFlag = friend.getFlag();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // showFlag receives the social string, and the setImageDrawable call below writes the
            // same image view afterwards, so in a full pass the drawable from getFlag() is the
            // last write.
            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.showFlag(this.imageView, friendSocial);
            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.ivUrl(this.avatarView, friendBestFriendHeadImg, R.mipmap.icon_head_default_f, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, friendBestFriendName);
            this.subtitleText.setText(friendFriendTypeText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, friendFlag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): friend
        flag 1 (0x2L): friend field 7
        flag 2 (0x4L): null
        flag 3 (0x8L): friend.friendType is not CONTACTS
        flag 4 (0x10L): friend.friendType is CONTACTS
    flag mapping end*/
    public ItemMutualFriendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMutualFriendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, matching the single slot 0 that setFriend
        // registers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        // Clearing these tags removes the markers mapBindings used to locate the bound views.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
