/*
 * Shared constants: four loading states numbered 0 to 3, plus video list type keys and a display
 * label; the private constructor blocks instantiation.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.utils;

public class VideoLoadingUtil {

    public static final int VIDEO_LOADING_NONE = 0;

    public static final int VIDEO_LOADING_SHOW = 1;

    public static final int VIDEO_LOADING_SUCCESS = 2;

    public static final int VIDEO_LOADING_FAIL = 3;

    public static final String VIDEO_LIST_TYPE_24 = "24h";

    public static final String VIDEO_LIST_TYPE_MORE = "MoreSups";

    public static final String VIDEO_LIST_TYPE_24_VALUE = "LAST 24 HOURS";

    private VideoLoadingUtil() {
    }
}
