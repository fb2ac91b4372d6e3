package com.ralnetra.common.binding;

import android.content.Context;
import android.content.res.Resources;

import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;

/**
 * App-wide values for library code: the application context and the screen size in pixels.
 */
public class AppGlobals {

    public static final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static final int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    public static Context getContext() {
        return SampleApplication.getContext();
    }
}
