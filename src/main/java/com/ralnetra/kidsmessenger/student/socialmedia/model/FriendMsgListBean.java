/*
 * One message record in a friend message list: creation time, message id, flag, type, user id, and
 * a gift or video payload bean.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class FriendMsgListBean {
    /**
     * Primitive long, so an unset value reads as 0 rather than null.
     */
    private long createTime;
    private FriendGiftInfoBean friendGiftInfo;
    private FriendVideoInfoBean friendVideoInfo;
    private String msgFlag;
    private int msgId;
    private String msgType;
    private int msgUserId;

    public long getCreateTime() {
        return createTime;
    }

    public FriendGiftInfoBean getFriendGiftInfo() {
        return friendGiftInfo;
    }

    public FriendVideoInfoBean getFriendVideoInfo() {
        return friendVideoInfo;
    }

    public String getMsgFlag() {
        return msgFlag;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public int getMsgUserId() {
        return msgUserId;
    }

    /**
     * Setters exist only for createTime, friendGiftInfo, msgType and msgUserId; msgFlag, msgId and
     * friendVideoInfo can only be read here.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFriendGiftInfo(FriendGiftInfoBean friendGiftInfo) {
        this.friendGiftInfo = friendGiftInfo;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setMsgUserId(int msgUserId) {
        this.msgUserId = msgUserId;
    }

}
