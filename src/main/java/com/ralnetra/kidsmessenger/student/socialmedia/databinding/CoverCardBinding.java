/*
 * Abstract binding holder for a card with a frame container, a rounded cover image and title,
 * subtitle and time labels, which a concrete subclass passes to the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class CoverCardBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final RoundedImageView coverImage;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;

    /**
     * expandIcon is accepted but stored in no field; title and subtitle are stored in titleText
     * and subtitleText.
     */
    protected CoverCardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, RoundedImageView coverImage, ImageView expandIcon, TextView title, TextView subtitle, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.coverImage = coverImage;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.timeText = timeText;
    }
}
