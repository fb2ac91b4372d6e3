/*
 * Abstract base binding for the account settings layout: it holds final references to the page's
 * views and a protected AccountInfo field. A subclass supplies the views through the constructor
 * and implements setAccountInfo.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lky.toucheffectsmodule.rounded.RoundedImageView;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.LineControllerView;

/**
 * Views of the settings page and the AccountInfo given to setAccountInfo.
 */
public abstract class AccountSettingsBinding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor and marked NonNull, so pages read it without
     * a null check once the binding exists.
     */
    @NonNull
    public final RoundedImageView headview;

    @NonNull
    public final ImageView imgDiss;

    @NonNull
    public final ImageView imgFlag;

    @NonNull
    public final ImageView imgFlagSmall;

    @NonNull
    public final LineControllerView llAge;

    @NonNull
    public final LineControllerView llEnName;

    @NonNull
    public final LineControllerView llFeedbook;

    @NonNull
    public final LineControllerView llFrogId;

    @NonNull
    public final LineControllerView llHelp;

    @NonNull
    public final LineControllerView llLocation;

    @NonNull
    public final LineControllerView llSetAutoreply;

    @NonNull
    public final LineControllerView llVideo;

    @NonNull
    public final RelativeLayout relFlag;

    @NonNull
    public final RelativeLayout relTxl;

    @NonNull
    public final Switch switchOnlinePop;

    @NonNull
    public final Switch switchOnlyFriend;

    @NonNull
    public final TextView tvEnName;

    @NonNull
    public final TextView tvLogOut;

    /**
     * Protected, so only subclasses read or write it; nothing in this class assigns it.
     */
    protected AccountInfo mAccountInfo;

    protected AccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView headview, ImageView imgDiss, ImageView imgFlag, ImageView imgFlagSmall, LineControllerView llAge, LineControllerView llEnName, LineControllerView llFeedbook, LineControllerView llFrogId, LineControllerView llHelp, LineControllerView llLocation, LineControllerView llSetAutoreply, LineControllerView llVideo, RelativeLayout relFlag, RelativeLayout relTxl, Switch switchOnlinePop, Switch switchOnlyFriend, TextView tvEnName, TextView tvLogOut) {
        // _localFieldCount is the number of observable fields the subclass watches;
        // ViewDataBinding sizes its listener slots with it.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are taken in declaration order, and many share a type (eight
        // LineControllerView, three ImageView, two Switch, two TextView, two RelativeLayout), so
        // passing them in another order still compiles but wires the wrong view to a field.
        this.headview = headview;
        this.imgDiss = imgDiss;
        this.imgFlag = imgFlag;
        this.imgFlagSmall = imgFlagSmall;
        this.llAge = llAge;
        this.llEnName = llEnName;
        this.llFeedbook = llFeedbook;
        this.llFrogId = llFrogId;
        this.llHelp = llHelp;
        this.llLocation = llLocation;
        this.llSetAutoreply = llSetAutoreply;
        this.llVideo = llVideo;
        this.relFlag = relFlag;
        this.relTxl = relTxl;
        this.switchOnlinePop = switchOnlinePop;
        this.switchOnlyFriend = switchOnlyFriend;
        this.tvEnName = tvEnName;
        this.tvLogOut = tvLogOut;
    }

    /**
     * Nullable, so implementations must cope with a missing account.
     */
    public abstract void setAccountInfo(@Nullable AccountInfo accountInfo);
}
