package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.recent;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Set;

/**
 * @-mentions in team chats. The app only has one-to-one chats and sends no mention data, so no
 * message is an @-message.
 */
public class TeamMemberAitHelper {

    public static boolean isAitMessage(IMMessage message) {
        return false;
    }

    /**
     * Would mark the contact as holding @-messages; none exist (see isAitMessage).
     */
    public static void setRecentContactAited(RecentContact recentContact, Set<IMMessage> aitMessages) {
    }
}
