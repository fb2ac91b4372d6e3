/*
 * Gives one ObjectAnimator on the view's alpha property, from the given start value to fully
 * transparent; from 1 the view fades out completely.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Fades a view out from the given alpha to 0.
 */
public class AlphaOutAnimation implements BaseAnimation {
    private final float mFrom;

    public AlphaOutAnimation(float from) {
        mFrom = from;
    }

    @Override
    public Animator[] getAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", mFrom, 0f)};
    }
}
