/*
 * One entry in a list of incoming requests: sender and user ids, names, avatar address, creation
 * time and a read status. Every field is read-only except the read status.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class RequestMsgBean {

    private long createTime;
    private String cName;
    private String eName;
    private String headImgUrl;
    private int msgId;
    private String msgReadStatus;
    private String senderUserId;
    private String social;
    private String userId;

    public long getCreateTime() {
        return createTime;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getMsgReadStatus() {
        return msgReadStatus;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public String getSocial() {
        return social;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The getter names keep the field's lowercase first letter, matching cName and eName.
     */
    public String getcName() {
        return cName;
    }

    public String geteName() {
        return eName;
    }

    /**
     * The only mutator; it replaces the read status string as given, with no check of its value.
     */
    public void setMsgReadStatus(String msgReadStatus) {
        this.msgReadStatus = msgReadStatus;
    }
}
