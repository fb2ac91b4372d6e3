/*
 * Abstract binding for a rounded avatar image with a UserModel variable; subclasses implement
 * setUser and keep the value in mUser.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class UserAvatarBinding3 extends ViewDataBinding {
    public final RoundedImageView avatarImage;
    protected UserModel mUser;

    public abstract void setUser(UserModel user);

    /**
     * Only the avatar view is supplied here; mUser is not set by this constructor.
     */
    protected UserAvatarBinding3(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
    }
}
