/*
 * Fades a popup's view in and out: it starts fully transparent, fades to opaque with a slight
 * overshoot on show, and fades back to transparent on dismiss.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.animator.PopupAnimator;

public class AlphaAnimator extends PopupAnimator {
    public AlphaAnimator(View targetView, int duration) {
        super(targetView, duration);
    }

    @Override
    public void initAnimator() {
        targetView.setAlpha(0);
    }

    @Override
    public void animateShow() {
        targetView.animate().alpha(1f).setDuration(animationDuration).setInterpolator(new OvershootInterpolator(1)).start();
    }

    @Override
    public void animateDismiss() {
        // A dismiss request that arrives while an animation is running is ignored, so overlapping
        // fades are not started.
        if (animating)
            return;
        observerAnimator(targetView.animate().alpha(0f).setDuration(animationDuration).setInterpolator(new FastOutSlowInInterpolator())).start();
    }
}
