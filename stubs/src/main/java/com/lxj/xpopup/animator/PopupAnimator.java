// Stand-in for XPopup's com.lxj.xpopup.animator.PopupAnimator: shows and hides a popup's content
// view (targetView) over animationDuration.
package com.lxj.xpopup.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public abstract class PopupAnimator {

    public View targetView;
    public int animationDuration;
    public boolean animating;

    public PopupAnimator() {
    }

    public PopupAnimator(View target, int animationDuration) {
        this.targetView = target;
        this.animationDuration = animationDuration;
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();

    /** Keeps animating true while the given animation runs. */
    protected ViewPropertyAnimator observerAnimator(ViewPropertyAnimator animator) {
        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }
        });
        return animator;
    }
}
