package com.ralnetra.kidsmessenger.student.socialmedia.app;

import android.app.Activity;
import android.os.Process;

import java.util.Iterator;
import java.util.Stack;

/**
 * Stack of the open activities (FrogBaseActivity adds itself in onCreate and leaves in its
 * destroy), used to close pages together and to leave the app.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /** The activity added last, or null when none is open. */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /** Removes the activity from the stack and finishes it. */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Finishes every open activity of the given class. */
    public void finishActivity(Class<?> cls) {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass().equals(cls)) {
                it.remove();
                activity.finish();
            }
        }
    }

    /** Finishes every open activity except those of the given class. */
    public void finishAllActivity(Class<?> except) {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (!activity.getClass().equals(except)) {
                it.remove();
                activity.finish();
            }
        }
    }

    /** Finishes all activities and ends the process. */
    public void appExit() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
        Process.killProcess(Process.myPid());
    }
}
