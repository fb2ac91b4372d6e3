/*
 * Concrete binding for a user row that fills an avatar, a status image and a title from the
 * UserModel held in the inherited user field. The constructor maps seven views into slots, clears
 * their binding tags and calls invalidateAll, which sets the full-rebind bit. onFieldChange turns
 * observable changes on the user into dirty bits. executeBindings then reads and clears those bits
 * under the lock and pushes only the affected values to the views.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public class ItemSendtoUserInfoBinding extends UserRowBaseBinding {

    /**
     * The layout has no included layouts, so null is handed to mapBindings.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only views without binding expressions are listed here, at slots 4-6; slots 0-3 hold the
     * root LinearLayout and the views that carry expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.location, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
    }

    // Dirty bits: 0x1 user, 0x2 user's flag property, 0x4 full rebind
    private long dirtyFlags = -1;
    /**
     * Collects the seven views into slots 0-6 and then delegates to the private constructor.
     */
    public ItemSendtoUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSendtoUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the user is the only observed object, at local id 0. The
        // casts must follow the superclass parameter order, which is why slot 6, the checkbox,
        // comes first.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[6]
                , (RoundedImageView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // Clears the binding tags on the views found through them, so only setRootTag leaves a tag
        // behind.
        this.avatarImage.setTag(null);
        this.statusImage.setTag(null);
        this.rowLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings pass matches both masks and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. Earlier bits are dropped, which is
                // harmless because 0x4 already falls inside both masks used in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // dirtyFlags starts at -1 with every bit set, so a new instance reports pending work
            // even before invalidateAll runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the user, is observed; any other id reports no change and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((UserModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(UserModel Object, int fieldId) {
        // Field id 0 sets 0x1, which refreshes the avatar, title and social flag. Field id 7 sets
        // 0x2, which refreshes only the flag drawable. Any other id returns false and is ignored.
        switch (fieldId) {
            case 0: {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
            }
            case 7: {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String userName = null;
        Drawable userStatus = null;
        String androidxDatabindingViewDataBindingSafeUnboxUserStatus = null;
        UserModel user = this.user;
        String userHeadImgUrl = null;

        // Mask 0x5 covers the user bit and the full-rebind bit; mask 0x7 also covers the flag bit.
        // For example, with dirtyFlags 0x2 alone, 0x2 & 0x7 is nonzero so getFlag is read, but 0x2
        // & 0x5 is zero, so the URL, name and social values are neither read nor pushed.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0 && user != null) {
                    // read user.headImgUrl
                    userHeadImgUrl = user.getHeadImgUrl();
                    // read user.name
                    userName = user.getName();
                    androidxDatabindingViewDataBindingSafeUnboxUserStatus = user.getSocial();
                }
                // A null user leaves every value null, and those nulls are still handed to the
                // adapters below.
                if (user != null) {
                    userStatus = user.getFlag();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            DataBindingAdapter.ivHeaderUrl(this.avatarImage, userHeadImgUrl);
            // When both masks match, statusImage is written twice in one pass: first by showFlag
            // with the social string, then by setImageDrawable with the flag drawable, which runs
            // last.
            DataBindingAdapter.showFlag(this.statusImage, androidxDatabindingViewDataBindingSafeUnboxUserStatus);
            TextViewBindingAdapter.setText(this.tvTitle, userName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.statusImage, userStatus);
        }
    }
}
