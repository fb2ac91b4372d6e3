/*
 * Keeps the notification toggle and three fields of the status-bar notification config as separate
 * entries in the shared Demo preferences file. The config is written field by field, each under
 * the config key plus a suffix, and is rebuilt from those entries on read.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.preference;

import android.content.SharedPreferences;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The user's IM notification settings: the on/off toggle and the status-bar config.
 */
public class UserPreferences {
    private static final String KEY_SB_NOTIFY_TOGGLE = "sb_notify_toggle";
    private static final String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "KEY_STATUS_BAR_NOTIFICATION_CONFIG";

    public static boolean getNotificationToggle() {
        // Defaults to true, so notifications count as on until false is stored under this key.
        return Preferences.getSharedPreferences().getBoolean(KEY_SB_NOTIFY_TOGGLE, true);
    }

    /**
     * Null until setStatusConfig has saved one.
     */
    public static StatusBarNotificationConfig getStatusConfig() {
        SharedPreferences sp = Preferences.getSharedPreferences();
        // Whether a config was saved is decided by the ring entry alone; setStatusConfig writes
        // all three entries in one edit.
        if (!sp.contains(KEY_STATUS_BAR_NOTIFICATION_CONFIG + "_ring")) {
            return null;
        }
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.ring = sp.getBoolean(KEY_STATUS_BAR_NOTIFICATION_CONFIG + "_ring", true);
        config.vibrate = sp.getBoolean(KEY_STATUS_BAR_NOTIFICATION_CONFIG + "_vibrate", true);
        // Falls back to 0 when the icon entry is missing.
        config.notificationSmallIconId = sp.getInt(KEY_STATUS_BAR_NOTIFICATION_CONFIG + "_icon", 0);
        return config;
    }

    /**
     * Only ring, vibrate and the small icon id are stored; any other field of the config is lost
     * on the round trip through getStatusConfig.
     */
    public static void setStatusConfig(StatusBarNotificationConfig config) {
        Preferences.getSharedPreferences().edit()
                .putBoolean(KEY_STATUS_BAR_NOTIFICATION_CONFIG + "_ring", config.ring)
                .putBoolean(KEY_STATUS_BAR_NOTIFICATION_CONFIG + "_vibrate", config.vibrate)
                .putInt(KEY_STATUS_BAR_NOTIFICATION_CONFIG + "_icon", config.notificationSmallIconId)
                .apply();
    }
}
