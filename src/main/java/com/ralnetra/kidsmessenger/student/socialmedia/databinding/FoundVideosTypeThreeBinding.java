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

/**
 * Exposes the cards, images and labels for a StickerVideoBean; the concrete subclass binds the
 * bean.
 */
public abstract class FoundVideosTypeThreeBinding extends ViewDataBinding {

    public final ConstraintLayout cardTop;
    public final ConstraintLayout cardBottom;
    public final CardView cardFirst;
    public final CardView cardSecond;
    public final CardView cardThird;
    public final RoundScaleImageView homeAturalFirstImg;
    public final RoundedImageView homeDramaImg;
    public final ImageView homeIconFive;
    public final RoundedImageView homeDramaImg2;
    public final RotationImageView tvTbc;
    public final RoundScaleImageView homeAturalSecondImg;
    public final RoundScaleImageView homeAturalThirdImg;
    public final RoundScaleImageView homeAturalFourthImg;
    public final SlantedTextView slantedTextView;
    public final TextView homeDretailDry;
    public final TextView homeDretailEnergy;
    public final TextView homeDretailHp;
    public final TextView tvUserName;
    public final TextView tvUserName2;
    /**
     * Protected so the concrete subclass can read the bean in its bindings. It is null until
     * setStickerVideo is called.
     */
    protected StickerVideoBean mStickerVideo;

    /**
     * Twenty views passed by position, with many repeated types: RoundScaleImageView four times
     * and TextView five times. A swap compiles silently, so callers must keep this exact order.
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
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.homeAturalFirstImg = homeAturalFirstImg;
        this.homeDramaImg = homeDramaImg;
        this.homeIconFive = homeIconFive;
        this.homeDramaImg2 = homeDramaImg2;
        this.tvTbc = tvTbc;
        this.homeAturalSecondImg = homeAturalSecondImg;
        this.homeAturalThirdImg = homeAturalThirdImg;
        this.homeAturalFourthImg = homeAturalFourthImg;
        this.slantedTextView = slantedTextView;
        this.homeDretailDry = homeDretailDry;
        this.homeDretailEnergy = homeDretailEnergy;
        this.homeDretailHp = homeDretailHp;
        this.tvUserName = tvUserName;
        this.tvUserName2 = tvUserName2;
    }

    /**
     * Implemented by the concrete subclass, which decides how the bean reaches the views.
     */
    public abstract void setStickerVideo(StickerVideoBean stickerVideo);
}
