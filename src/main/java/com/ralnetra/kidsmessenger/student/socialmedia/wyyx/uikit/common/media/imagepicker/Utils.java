package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.media.imagepicker;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * View helpers.
 */
public class Utils {

    /**
     * Detaches view from its parent, if it has one.
     */
    public static void removeViewFormParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
