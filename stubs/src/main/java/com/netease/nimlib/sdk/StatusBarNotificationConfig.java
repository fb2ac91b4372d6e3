// Stand-in for the NetEase NIM SDK: com.netease.nimlib.sdk.StatusBarNotificationConfig.
package com.netease.nimlib.sdk;

/**
 * Status-bar notification settings for incoming messages, as NIMClient posts them: sound,
 * vibration, the activity a tap opens and the small icon (0 and null: the app's icon and launcher).
 */
public class StatusBarNotificationConfig {
    public boolean ring = true;
    public boolean vibrate = true;
    public Class<?> notificationEntrance;
    public int notificationSmallIconId;
}
