/*
 * Abstract binding holder for a Lottie animation view and eight text views, which a concrete
 * subclass passes through the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class StatsBinding extends ViewDataBinding {
    public final LottieAnimationView lottieView;
    public final TextView registerHint;
    public final TextView tvResult;
    public final TextView tvRegister;
    public final TextView loginHint;
    public final TextView tvLogin;
    public final TextView tvNice;
    public final TextView activateHint;
    public final TextView tvActivate;

    /**
     * The parameter names do not match the fields they fill. title goes to tvActivate, subtitle to
     * activateHint, priceText to tvLogin, dateText to tvResult, count to registerHint, statusText
     * to tvNice, label to loginHint and hintText to tvRegister. Follow the assignments, not the
     * names.
     */
    protected StatsBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, TextView title, TextView subtitle, TextView priceText, TextView dateText, TextView count, TextView statusText, TextView label, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = animationView;
        this.tvActivate = title;
        this.activateHint = subtitle;
        this.tvLogin = priceText;
        this.tvResult = dateText;
        this.registerHint = count;
        this.tvNice = statusText;
        this.loginHint = label;
        this.tvRegister = hintText;
    }
}
