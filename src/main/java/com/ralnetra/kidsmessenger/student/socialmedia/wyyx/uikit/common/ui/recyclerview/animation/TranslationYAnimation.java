/*
 * Gives one animator on translationY between two pixel offsets; from 100 to 0 it slides the view
 * up into its laid-out position.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Moves a view vertically from one translationY to another.
 */
public class TranslationYAnimation implements BaseAnimation {
    private final float mFrom;
    private final float mTo;

    public TranslationYAnimation(float from, float to) {
        mFrom = from;
        mTo = to;
    }

    @Override
    public Animator[] getAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "translationY", mFrom, mTo)};
    }
}
