/*
 * Holds the views of one sticker video list item plus an abstract setter for the bound
 * StickerVideoBean, which a concrete subclass implements.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundScaleImageView;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class StickerVideoItemBinding3 extends ViewDataBinding {
@NonNull
public final RelativeLayout rootRelative;
@NonNull
public final ConstraintLayout layoutAction;
@NonNull
public final CardView cardRoot;
@NonNull
public final RoundedImageView ivHead;
@NonNull
public final ImageView ivFlag;
@NonNull
public final TextView tvName;
@NonNull
public final TextView tvAction;
@NonNull
public final TextView tvConnection;
/**
 * Unlike the other fields it carries no non-null annotation, though the constructor assigns it
 * from a non-null parameter.
 */
public final RoundScaleImageView layoutConnection;
/**
 * Stores the bean for subclasses; this class itself never reads or writes it.
 */
protected StickerVideoBean mSticker;
/**
 * Field names differ from parameter names: imageStatus becomes layoutConnection, contentLayout
 * layoutAction, cardContainer cardRoot, coverImage ivHead, playIcon ivFlag, and the title,
 * subtitle and time texts become tvName, tvAction and tvConnection.
 */
protected StickerVideoItemBinding3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
    @NonNull RelativeLayout rootRelative, @NonNull ConstraintLayout contentLayout,
    @NonNull CardView cardContainer, @NonNull RoundScaleImageView imageStatus,
    @NonNull RoundedImageView coverImage, @NonNull ImageView playIcon,
    @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView timeText) {
  super(bindingComponent, root, localFieldCount);
  this.layoutConnection = imageStatus;
  this.rootRelative = rootRelative;
  this.layoutAction = contentLayout;
  this.cardRoot = cardContainer;
  this.ivHead = coverImage;
  this.ivFlag = playIcon;
  this.tvName = titleText;
  this.tvAction = subtitleText;
  this.tvConnection = timeText;
}
public abstract void setSticker(@Nullable StickerVideoBean sticker);
}
