/*
 * Mutable row of a friend message list, carrying a friend's id, cName and eName, head image link,
 * message read status, message type, a new flag, and an int type chosen at construction. The
 * String fields start as null and are filled through their setters, and setType can change the
 * type later.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class FriendMsgList {
    private String cName;
    private String eName;
    private String friendNewFlag;
    private String friendUserId;
    private String headImgUrl;
    private String msgReadStatus;
    private String msgType;

    /**
     * Set by the only constructor, so creating an instance always needs a type value; there is no
     * no-argument constructor.
     */
    private int type;

    public FriendMsgList(int type) {
        this.type = type;
    }

    public String getFriendNewFlag() {
        return friendNewFlag;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getMsgReadStatus() {
        return msgReadStatus;
    }

    public String getMsgType() {
        return msgType;
    }

    public int getType() {
        return type;
    }

    public String getcName() {
        return cName;
    }

    public String geteName() {
        return eName;
    }

    public void setFriendNewFlag(String friendNewFlag) {
        this.friendNewFlag = friendNewFlag;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setMsgReadStatus(String msgReadStatus) {
        this.msgReadStatus = msgReadStatus;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public void seteName(String eName) {
        this.eName = eName;
    }

}
