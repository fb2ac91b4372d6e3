package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.badger;

/**
 * Unread count for the launcher icon badge. The host has no launcher badge, so the count is only
 * kept.
 */
public class Badger {
    private static int count;

    public static void updateBadgerCount(int unreadCount) {
        count = unreadCount;
    }
}
