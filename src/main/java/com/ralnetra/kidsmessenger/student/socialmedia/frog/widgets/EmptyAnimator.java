/*
 * A popup animator whose init, show and dismiss steps are empty, so a popup using it changes
 * visibility without animation.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets;

import com.lxj.xpopup.animator.PopupAnimator;

/**
 * Description: 空Popup动画
 */
public class EmptyAnimator extends PopupAnimator {

    @Override
    public void initAnimator() {

    }

    @Override
    public void animateShow() {

    }

    @Override
    public void animateDismiss() {

    }
}
