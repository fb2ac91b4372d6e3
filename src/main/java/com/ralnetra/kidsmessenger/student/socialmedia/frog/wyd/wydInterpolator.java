/*
 * Passes animation progress through unchanged, except that inputs strictly between 0.4 and 0.6 map
 * to 0.5.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.wyd;

import android.view.animation.Interpolator;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;

public class wydInterpolator implements Interpolator {

    private float moveFactor = 0.8f;


    public wydInterpolator(float moveFactor) {
        this.moveFactor = moveFactor;
    }

    @Override
    public float getInterpolation(float input) {
        FLog.e("getInterpolation-input: " + input);
        // This holds the animated value at its midpoint for the middle fifth of the duration.
        if (input > 0.4 && input < 0.6) {
            return 0.5f;
        }
        return input;
    }

    public wydInterpolator() {
    }
}
