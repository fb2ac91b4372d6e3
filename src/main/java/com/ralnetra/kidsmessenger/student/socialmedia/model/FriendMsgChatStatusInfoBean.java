/*
 * Read-only holder for two chat status strings and the title and content of a send warning; no
 * constructor or setter is declared, so a plain new instance returns null from every getter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class FriendMsgChatStatusInfoBean {
    private String chatStatus;
    private String friendChatStatus;
    private String sendWarntContent;
    private String sendWarntTitle;

    public String getChatStatus() {
        return chatStatus;
    }

    public String getFriendChatStatus() {
        return friendChatStatus;
    }

    public String getSendWarntContent() {
        return sendWarntContent;
    }

    public String getSendWarntTitle() {
        return sendWarntTitle;
    }
}
