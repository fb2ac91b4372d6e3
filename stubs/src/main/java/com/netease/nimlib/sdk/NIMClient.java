// Stand-in for the NetEase NIM SDK: com.netease.nimlib.sdk.NIMClient.
package com.netease.nimlib.sdk;

/**
 * Entry point: every service is the one in-process NimStore.
 */
public class NIMClient {
    private static boolean notificationToggle = true;
    private static StatusBarNotificationConfig statusBarNotificationConfig;

    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(NimStore.getInstance());
    }

    /** Kept only: this stand-in posts no status-bar notifications. */
    public static void toggleNotification(boolean on) {
        notificationToggle = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        statusBarNotificationConfig = config;
    }
}
