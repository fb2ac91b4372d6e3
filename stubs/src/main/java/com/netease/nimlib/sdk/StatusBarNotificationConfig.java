// Stand-in for the NetEase NIM SDK: com.netease.nimlib.sdk.StatusBarNotificationConfig.
package com.netease.nimlib.sdk;

/**
 * Status-bar notification settings for incoming messages; NIMClient only keeps them.
 */
public class StatusBarNotificationConfig {
    public boolean ring = true;
    public boolean vibrate = true;
    public Class<?> notificationEntrance;
    public int notificationSmallIconId;
}
