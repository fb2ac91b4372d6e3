package com.ralnetra.kidsmessenger.student.socialmedia.wyyx;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * Process-wide IM state: the account logged in to IM and the default status-bar notification
 * settings.
 */
public class DemoCache {
    private static String account;
    private static StatusBarNotificationConfig notificationConfig;

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    /**
     * Default notification settings, used when none were saved in UserPreferences yet.
     */
    public static StatusBarNotificationConfig getNotificationConfig() {
        if (notificationConfig == null) {
            notificationConfig = new StatusBarNotificationConfig();
        }
        return notificationConfig;
    }

    /**
     * Called on logout.
     */
    public static void clear() {
        account = null;
    }
}
