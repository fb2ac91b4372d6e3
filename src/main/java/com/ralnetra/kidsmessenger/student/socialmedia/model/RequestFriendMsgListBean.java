/*
 * One friend message record: sender and recipient ids, a type label, a creation time and a nested
 * RequestFriendMsgBodyBean with the payload.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class RequestFriendMsgListBean {

    private int id;
    private int recipientUserId;
    private int senderUserId;
    private String msgType;
    private RequestFriendMsgBodyBean msgBody;
    private long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns null when no body was set, and reading its fields then throws NullPointerException.
     */
    public RequestFriendMsgBodyBean getMsgBody() {
        return msgBody;
    }

    public String getMsgType() {
        return msgType;
    }

    public int getRecipientUserId() {
        return recipientUserId;
    }

    public int getSenderUserId() {
        return senderUserId;
    }
}
