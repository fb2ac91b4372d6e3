/*
 * Holds direct references to the views of one item_wyd_record layout so callers can reach them
 * without findViewById. The static inflate builds the layout and returns the binding tied to its
 * root. The protected constructor is how a concrete binding passes in the ten views it located,
 * and every field then stays fixed for that binding's life.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lky.toucheffectsmodule.rounded.RoundedImageView;
import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Views of a WYD record row: avatar, read status, flag, name, time and reply parts.
 */
public abstract class ItemWydRecordBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flRecord;

    @NonNull
    public final ImageView imgFlag;

    @NonNull
    public final ImageView ivReadStatus;

    @NonNull
    public final RoundedImageView ivRecordAvatar;

    @NonNull
    public final ConstraintLayout lrNameTime;

    @NonNull
    public final LinearLayout lrReply;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRecordIgnore;

    @NonNull
    public final TextView tvSentYou;

    @NonNull
    public final TextView tvTime;

    /**
     * Each view is stored exactly once in a final field; _localFieldCount goes to ViewDataBinding,
     * which uses it to size its table of observed fields.
     */
    protected ItemWydRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flRecord, ImageView imgFlag, ImageView ivReadStatus, RoundedImageView ivRecordAvatar, ConstraintLayout lrNameTime, LinearLayout lrReply, TextView tvName, TextView tvRecordIgnore, TextView tvSentYou, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRecord = flRecord;
        this.imgFlag = imgFlag;
        this.ivReadStatus = ivReadStatus;
        this.ivRecordAvatar = ivRecordAvatar;
        this.lrNameTime = lrNameTime;
        this.lrReply = lrReply;
        this.tvName = tvName;
        this.tvRecordIgnore = tvRecordIgnore;
        this.tvSentYou = tvSentYou;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemWydRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters and the caller adds the view itself later.
        return inflateInternal(inflater, R.layout.item_wyd_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
