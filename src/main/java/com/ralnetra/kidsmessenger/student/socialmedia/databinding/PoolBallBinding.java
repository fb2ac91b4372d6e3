/*
 * Keeps final references to a pool ball view, a cover image and a label, handed in by a concrete
 * binding through the protected constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ball.PoolBallView;

/**
 * Views of the best-friend pool: the ball view, a cover image and a label.
 */
public abstract class PoolBallBinding extends ViewDataBinding {

    @NonNull
    public final PoolBallView poolBall;

    @NonNull
    public final ImageView imageCover;

    @NonNull
    public final TextView textLabel;

    /**
     * Stores the three views as given; _localFieldCount goes to ViewDataBinding to size its table
     * of observed fields.
     */
    protected PoolBallBinding(Object _bindingComponent, View _root, int _localFieldCount, PoolBallView poolBall, ImageView imageCover, TextView textLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.poolBall = poolBall;
        this.imageCover = imageCover;
        this.textLabel = textLabel;
    }
}
