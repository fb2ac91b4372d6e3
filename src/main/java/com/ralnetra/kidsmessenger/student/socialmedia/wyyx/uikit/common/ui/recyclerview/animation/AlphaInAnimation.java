/*
 * Gives one ObjectAnimator on the view's alpha property, from the given start value to fully
 * opaque; from 0.3 it fades 0.3 to 1.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Fades a view in from the given alpha to 1.
 */
public class AlphaInAnimation implements BaseAnimation {
    private final float mFrom;

    public AlphaInAnimation(float from) {
        mFrom = from;
    }

    @Override
    public Animator[] getAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", mFrom, 1f)};
    }
}
