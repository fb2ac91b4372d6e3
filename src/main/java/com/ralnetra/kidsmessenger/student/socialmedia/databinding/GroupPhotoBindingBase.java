/*
 * Holds final references to the views of the two-person group photo screen, each assigned once by
 * the constructor from arguments a subclass supplies. Two of the references are nested bindings
 * rather than views, and their own views are reached through them. The class binds no variables,
 * so it only stores what it is given.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Views of the two-person group photo screen, with the included top and item photo layouts.
 */
public abstract class GroupPhotoBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout groupPhotoContainer;

    @NonNull
    public final TextView editGroupPhoto;

    @NonNull
    public final ImageView imgDiss;

    @NonNull
    public final ImageView imgDissCenter;

    @NonNull
    public final ImageView imgGameSticker;

    @NonNull
    public final ImageView imgSend;

    @NonNull
    public final ImageView imgSendTo;

    @NonNull
    public final ImageView imgTheme;

    @NonNull
    public final ImageView imgTheme1;

    /**
     * A nested binding, not a view; ItemGroupPhoto2TopBinding itself exposes no view fields.
     */
    @NonNull
    public final ItemGroupPhoto2TopBinding groupPhotoTop;

    @NonNull
    public final ProfileCardBinding2 groupPhotoItem;

    @NonNull
    public final RelativeLayout linearGroupPhoto;

    @NonNull
    public final LinearLayout linearTempEdit;

    @NonNull
    public final RelativeLayout relGroupPhoto;

    /**
     * The player view from the xyz.doikki videoplayer library.
     */
    @NonNull
    public final VideoView videoView;

    /**
     * Parameters arrive in the same order as the fields. Six ImageView parameters sit side by
     * side, so swapping two of them still compiles but binds the wrong images.
     */
    protected GroupPhotoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout groupPhotoContainer, TextView editGroupPhoto, ImageView imgDiss, ImageView imgDissCenter, ImageView imgGameSticker, ImageView imgSend, ImageView imgSendTo, ImageView imgTheme, ImageView imgTheme1, ItemGroupPhoto2TopBinding groupPhotoTop, ProfileCardBinding2 groupPhotoItem, RelativeLayout linearGroupPhoto, LinearLayout linearTempEdit, RelativeLayout relGroupPhoto, VideoView videoView) {
        // _localFieldCount tells ViewDataBinding how many observable local fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupPhotoContainer = groupPhotoContainer;
        this.editGroupPhoto = editGroupPhoto;
        this.imgDiss = imgDiss;
        this.imgDissCenter = imgDissCenter;
        this.imgGameSticker = imgGameSticker;
        this.imgSend = imgSend;
        this.imgSendTo = imgSendTo;
        this.imgTheme = imgTheme;
        this.imgTheme1 = imgTheme1;
        this.groupPhotoTop = groupPhotoTop;
        this.groupPhotoItem = groupPhotoItem;
        this.linearGroupPhoto = linearGroupPhoto;
        this.linearTempEdit = linearTempEdit;
        this.relGroupPhoto = relGroupPhoto;
        this.videoView = videoView;
    }
}
