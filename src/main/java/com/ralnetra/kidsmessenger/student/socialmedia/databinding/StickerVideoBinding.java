/*
 * Holds the views of a sticker video item, among them scaled and rounded images, a SlantedTextView
 * and five TextViews, plus a StickerVideoBean variable for subclasses to bind into those views. A
 * concrete subclass passes the views in, and they are kept as final public fields. The bean is set
 * through the abstract setStickerVideo, whose implementation decides how its values reach the
 * views.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundScaleImageView;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.SlantedTextView;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class StickerVideoBinding extends ViewDataBinding {

    /**
     * Protected so that the implementing subclass can store it and read it during binding.
     */
    protected StickerVideoBean stickerVideo;

    public final RelativeLayout relativeLayout;
    public final RoundScaleImageView scaleImageView;
    public final RoundedImageView roundedImage;
    public final ImageView imageView;
    public final RoundScaleImageView coverImage;
    public final SlantedTextView slantedText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView countText;
    public final TextView extraText;

    /**
     * Views are stored by parameter position, so a subclass must supply them in exactly this
     * order.
     */
    protected StickerVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout relativeLayout, ConstraintLayout ss, CardView card
        , CardView cardView, CardView cdView, RoundScaleImageView scaleImageView
        , RoundedImageView roundedImage, ImageView imageView, RoundScaleImageView coverImage
        , SlantedTextView slantedText, TextView titleText, RoundScaleImageView mandatory
        , TextView subtitleText, TextView timeText, TextView countText
        , TextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.scaleImageView = scaleImageView;
        this.roundedImage = roundedImage;
        this.imageView = imageView;
        this.coverImage = coverImage;
        this.slantedText = slantedText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.countText = countText;
        this.extraText = extraText;
    }
    /**
     * Declared abstract, so each concrete binding supplies its own way of storing the bean and
     * applying it to the views.
     */
    public abstract void setStickerVideo(StickerVideoBean StickerVideo);
}
