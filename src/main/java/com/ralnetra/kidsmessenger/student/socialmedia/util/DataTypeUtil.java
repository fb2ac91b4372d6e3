/*
 * Holds the string values used as websocket message types. The trailing comments group some
 * constants into direct messages, replies and notices; the other groups carry no label here. The
 * private constructor means the class only serves its constants.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.util;

/**
 * webSocket type
 */

public class DataTypeUtil {

    public static final String TXT = "txt", EMOJI = "emoji", VIDEO = "video", GIFT = "gift";// 直接消息

    public static final String RECHECKVIDEO = "recheckVideo";// 回信

    public static final String TXT_TIP = "txtTip", OFFICIAL_MSG = "officialMsg", SYSMSG = "sysMsg",// 通知消息
            FUTUREFRIENDVIDEO = "futureFriendVideo", RETURN_GIFT = "return_gift", READ_TXT_TIP = "readTxtTip";

    public static final String ADD_FRIEND = "add_friend", APPLY_ADD_FRIEND = "apply_add_friend",
            FRIEND = "friend", START_CHAT = "start_chat", SENT = "sent", RECEIVED = "received", READ = "read";
    public static final String SHARE_VIDEO = "share_video", TAP_TO_CHAT = "tap_to_chat", VOTE_VIDEO = "vote_video",
            SELF_VLOG = "self_vlog";

    public static final String USER_LOOK = "user_look", USER_WHATS_UP = "user_whats_up",
            USER_WHATS_UP_SHOW = "user_whats_up_show", USER_THANK = "user_thank",
            USER_FRIEND = "user_friend", USER_GIFT = "user_gift";

    /**
     * No instances are made; callers read the constants statically.
     */
    private DataTypeUtil() {
    }
}
