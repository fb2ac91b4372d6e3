/*
 * Declares an abstract binding base that holds one rounded avatar view and a user model;
 * UserHeadBinding extends it, stores the model in setUserModel and, in its bindings pass, loads
 * the model's head image URL into avatarImage.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lky.toucheffectsmodule.rounded.RoundedImageView;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;

/**
 * View of a single nominee avatar and the UserModel given to setUserModel.
 */
public abstract class UserAvatarBinding2 extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatarImage;

    /**
     * Written by the subclass's setUserModel and read only when its bindings pass runs.
     */
    protected UserModel mUserModel;

    protected UserAvatarBinding2(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
    }

    public abstract void setUserModel(@Nullable UserModel userModel);
}
