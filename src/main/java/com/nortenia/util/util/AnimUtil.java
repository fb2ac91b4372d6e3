package com.nortenia.util.util;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slide animations measured in the view's own size (1.0 = one full width or height).
 */
public class AnimUtil {

    /** Slides vertically from fromY to toY, e.g. 0 to 1 moves the view down out of place. */
    public static Animation getTranslateAnimation(float fromY, float toY, int duration) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }

    /** Slides horizontally from fromX to toX. */
    public static Animation getTranslateXAnimation(float fromX, float toX, int duration) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(duration);
        return animation;
    }
}
