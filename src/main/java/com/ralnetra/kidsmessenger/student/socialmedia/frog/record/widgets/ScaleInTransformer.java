/*
 * Scales ViewPager2 pages equally in X and Y by their offset: pages at or left of zero and beyond
 * 0.66 sit at 0.62 scale, while pages between rise linearly to near full size around 0.333 and
 * shrink back.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ScaleInTransformer implements ViewPager2.PageTransformer {

    private static final float MAX_SCALE = 1.0f;
    private static final float MIN_SCALE = 0.62f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= 0) { // [-Infinity,0]
            page.setScaleY(MIN_SCALE);
            page.setScaleX(MIN_SCALE);
        } else if (position <= 0.33f) { // (0,0.33]
            // Linear rise from MIN_SCALE; e.g. position 0.1665 gives 0.1665 / 0.333 * 0.38 + 0.62
            // = 0.81.
            float scale = position / 0.333f * (MAX_SCALE - MIN_SCALE) + MIN_SCALE;
            page.setScaleY(scale);
            page.setScaleX(scale);
        } else if (position <= 0.66f) { // (0.33,0.66]
            // Linear fall from MAX_SCALE; e.g. position 0.5 gives 1 - (0.167 / 0.333) * 0.38 ≈
            // 0.81.
            float scale = MAX_SCALE - (position - 0.333f) / 0.333f * (MAX_SCALE - MIN_SCALE);
            page.setScaleY(scale);
            page.setScaleX(scale);
        } else { // (0.66,+Infinity]
            page.setScaleY(MIN_SCALE);
            page.setScaleX(MIN_SCALE);
        }
    }
}
