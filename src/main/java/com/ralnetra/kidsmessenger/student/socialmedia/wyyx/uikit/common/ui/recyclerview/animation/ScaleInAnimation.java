/*
 * Gives two animators, scaleX and scaleY, both running from the given factor to 1, so the view
 * grows evenly about its pivot; from 0.5 it starts at half size.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Scales a view up from the given scale to its full size.
 */
public class ScaleInAnimation implements BaseAnimation {
    private final float mFrom;

    public ScaleInAnimation(float from) {
        mFrom = from;
    }

    @Override
    public Animator[] getAnimators(View view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", mFrom, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", mFrom, 1f);
        return new Animator[]{scaleX, scaleY};
    }
}
