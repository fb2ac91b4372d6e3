/*
 * Shows one friend entry by copying a MsgFriendsBean's eName into subtitleText and its head image
 * URL into roundAvatar. setFriendsBean stores the bean, sets bit 1 of mDirtyFlags and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings takes and clears the flags under the
 * lock, then refreshes both views when either bit is set. No observable fields are registered, so
 * later edits to a bean already set are not picked up on their own.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgFriendsBean;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public class FriendItemBinding extends MsgFriendBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // views with ids
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only three views are found by id; the mapBindings count of 6 also covers the root at
        // index 0 and the two bound views at indices 1 and 2, which are located by their tags.
        sViewsWithIds.put(R.id.img_flag, 3);
        sViewsWithIds.put(R.id.btn_req, 4);
        sViewsWithIds.put(R.id.img_del, 5);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FriendItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setFriendsBean(MsgFriendsBean friendsBean) {
        this.friendsBean = friendsBean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells callbacks on this binding that property 21 changed; the new bean is already
        // stored, so listeners see it.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    private FriendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[3],
                (TextView) bindings[2],
                (RoundedImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.roundAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (FriendItemBinding.this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsgFriendsBean friendsBean = this.friendsBean;
        String msgFriendsBeaneName = null;
        String friendsBeangetHeadImgUrl = null;

        // Mask 0x3 covers bit 1 (bean set) and bit 2 (invalidateAll). Example: after construction
        // the flags are 2, 2 & 3 = 2, so the views are filled even with no bean; after
        // setFriendsBean the flags are 1 and the same branch runs.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean both strings stay null, so the subtitle is set from null and ivUrl
            // gets a null URL with the default head image resource.
            if (friendsBean != null) {
                // read friendsBean.eName
                msgFriendsBeaneName = friendsBean.eName;

                // read friendsBean.headImgUrl
                friendsBeangetHeadImgUrl = friendsBean.getHeadImgUrl();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, msgFriendsBeaneName);
            DataBindingAdapter.ivUrl(this.roundAvatar, friendsBeangetHeadImgUrl, R.mipmap.icon_head_default_f, 0);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
