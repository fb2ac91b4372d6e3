package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.snow;

import java.util.Random;

/**
 * Random numbers for the snow flakes and the random tips.
 */
public class RandomGenerator {

    private static final Random RANDOM = new Random();

    // A random int from 0 to upper - 1.
    public int getRandom(int upper) {
        return RANDOM.nextInt(upper);
    }

    // A random float between lower and upper.
    public float getRandom(float lower, float upper) {
        return lower + RANDOM.nextFloat() * (upper - lower);
    }
}
