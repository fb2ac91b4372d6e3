package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.string;

import android.text.TextUtils;

/**
 * String helpers for input limits.
 */
public class StringUtil {

    /**
     * Length for input limits: ASCII characters count 1, all others 2.
     */
    public static int counterChars(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            int c = text.charAt(i);
            if (c > 0 && c < 127) {
                count += 1;
            } else {
                count += 2;
            }
        }
        return count;
    }
}
