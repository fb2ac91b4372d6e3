package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base exposing a Lottie animation view and eight TextViews.
 */
public abstract class StatsBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final TextView countText;
    public final TextView dateText;
    public final TextView hintText;
    public final TextView labelText;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The eight TextViews arrive as title, subtitle, price, date, count, status, label, hint. A
     * swap still compiles, so subclass casts must keep this order. The title, subtitle, count and
     * label parameters are stored as titleText, subtitleText, countText and labelText.
     */
    protected StatsBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, TextView title, TextView subtitle, TextView priceText, TextView dateText, TextView count, TextView statusText, TextView label, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.priceText = priceText;
        this.dateText = dateText;
        this.countText = count;
        this.statusText = statusText;
        this.labelText = label;
        this.hintText = hintText;
    }
}
