/*
 * Describes one friend message: addFriendStatus and bothStatus, the friend's id, avatar and names,
 * the text, the social value and the linked video. addFriendStatus is the only field with a
 * setter, so it is the one value that can change after creation.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.aes.AESOperator;

/**
 * MsgFriendsBean 类
 */
public class MsgFriendsBean {

    private String addFriendStatus;
    private String bothStatus;
    private long createTime;
    private String friendUserId;
    private String headImgUrl;
    private String msgContent;
    private String social;
    private String videoId;
    private String cName;
    public String eName;

    public String getAddFriendStatus() {
        return addFriendStatus;
    }

    public String getBothStatus() {
        return bothStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    /**
     * The stored headImgUrl is the input to AESOperator's decrypt, not a ready address, and each
     * call repeats the decryption. Callers that read it often can keep the returned value.
     */
    public String getHeadImgUrl() {
        return AESOperator.getInstance().decrypt(headImgUrl);
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getSocial() {
        return social;
    }

    public String getVideoId() {
        return videoId;
    }
    public String getcName() {
        return cName;
    }

    public String geteName() {
        return eName;
    }

    public void setAddFriendStatus(String addFriendStatus) {
        this.addFriendStatus = addFriendStatus;
    }
}
