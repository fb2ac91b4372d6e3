package com.ralnetra.kidsmessenger.student.socialmedia.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the sign-up and login flow, so they can be closed together at its end.
 */
public class CacheActivity {

    private static final List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /** Finishes every page added so far. */
    public static void finishActivity() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
    }
}
