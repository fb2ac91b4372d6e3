/*
 * Abstract data-binding holder for a video card with a cover image, three related thumbnails, user
 * name and avatar, tag and connection cards, a slanted callout label and a multi-video strip, plus
 * one StickerVideoBean variable. A concrete subclass casts its inflated views into the twenty
 * constructor parameters, which are copied once into public final fields. setSticker is left to
 * the subclass, and mStickerVideo is the protected slot available to it for the bound bean.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RotationImageView;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundScaleImageView;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.SlantedTextView;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class FoundVideosTypeThreeBinding extends ViewDataBinding {

    public final ConstraintLayout cardRoot;
    public final ConstraintLayout layoutItem;
    public final CardView layoutTag;
    public final CardView layoutUser;
    public final CardView layoutConnection;
    public final RoundScaleImageView ivCover;
    public final RoundedImageView ivBackground;
    public final ImageView ivFlag;
    public final RoundedImageView ivHead;
    public final RotationImageView ivShadow;
    public final RoundScaleImageView ivRelatedThird;
    public final RoundScaleImageView ivRelatedFirst;
    public final RoundScaleImageView ivRelatedSecond;
    public final SlantedTextView tvCallOut;
    public final TextView tvFeature;
    public final TextView tvConnection;
    public final TextView tvName;
    public final TextView tvUserName;
    public final TextView ivQaFlag;
    public final LinearLayout ivMultiVideo;
    /**
     * Never assigned in this class, so it stays null until a subclass sets it.
     */
    protected StickerVideoBean mStickerVideo;

    /**
     * Parameter names differ from the fields they fill, and the assignments below are the only
     * record of the mapping. For example, homeAturalSecondImg becomes ivRelatedThird while
     * homeAturalThirdImg becomes ivRelatedFirst, and the TextView tvUserName2 becomes ivQaFlag.
     * Subclasses must keep this positional order when passing views.
     */
    protected FoundVideosTypeThreeBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout cardTop
        , ConstraintLayout cardBottom
        , CardView cardFirst
        , CardView cardSecond
        , CardView cardThird
        , RoundScaleImageView homeAturalFirstImg
        , RoundedImageView homeDramaImg
        , ImageView homeIconFive
        , RoundedImageView homeDramaImg2
        , RotationImageView tvTbc
        , RoundScaleImageView homeAturalSecondImg
        , RoundScaleImageView homeAturalThirdImg
        , RoundScaleImageView homeAturalFourthImg
        , LinearLayout ll
        , SlantedTextView slantedTextView
        , TextView homeDretailDry
        , TextView homeDretailEnergy
        , TextView homeDretailHp
        , TextView tvUserName
        , TextView tvUserName2
    ) {
        super(bindingComponent, root, localFieldCount);
        // ll is the fourteenth parameter but is assigned first. Order among these assignments has
        // no effect, since each final field is written exactly once.
        this.ivMultiVideo = ll;
        this.cardRoot = cardTop;
        this.layoutItem = cardBottom;
        this.layoutTag = cardFirst;
        this.layoutUser = cardSecond;
        this.layoutConnection = cardThird;
        this.ivCover = homeAturalFirstImg;
        this.ivBackground = homeDramaImg;
        this.ivFlag = homeIconFive;
        this.ivHead = homeDramaImg2;
        this.ivShadow = tvTbc;
        this.ivRelatedThird = homeAturalSecondImg;
        this.ivRelatedFirst = homeAturalThirdImg;
        this.ivRelatedSecond = homeAturalFourthImg;
        this.tvCallOut = slantedTextView;
        this.tvFeature = homeDretailDry;
        this.tvConnection = homeDretailEnergy;
        this.tvName = homeDretailHp;
        this.tvUserName = tvUserName;
        this.ivQaFlag = tvUserName2;
    }

    /**
     * Each concrete layout binding supplies the setter for the sticker video variable.
     */
    public abstract void setSticker(StickerVideoBean stickerVideo);
}
