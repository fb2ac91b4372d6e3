/*
 * Abstract base binding for a best-friend-of row: it holds the avatar, container, background and
 * name views and the FindRespVoListDTO that a subclass stores in setFriendInfo.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lky.toucheffectsmodule.rounded.RoundedImageView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.BestFriendOfBean.FindRespVoListDTO;

/**
 * Views of a best-friend-of row and the friend given to setFriendInfo.
 */
public abstract class BestFriendItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final FrameLayout itemContainer;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final TextView tvName;

    /**
     * Protected so the subclass can store the friend and read it when binding.
     */
    protected FindRespVoListDTO mFriendInfo;

    protected BestFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView avatarImage, FrameLayout itemContainer, ImageView ivBackground, TextView tvName) {
        // _localFieldCount tells ViewDataBinding how many observable fields to watch;
        // BestFriendItemBinding2 passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.itemContainer = itemContainer;
        this.ivBackground = ivBackground;
        this.tvName = tvName;
    }

    /**
     * Nullable: a null friend binds null name and avatar values.
     */
    public abstract void setFriendInfo(@Nullable FindRespVoListDTO friendInfo);
}
