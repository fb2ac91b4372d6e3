package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.animation;

import android.animation.Animator;
import android.view.View;

/**
 * An item animation: the animators to run on a view.
 */
public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
