/*
 * Serializable record of one message or video item: message id, time and type, title, detail text,
 * several status strings, gift data and nested user, video and vote beans, all with getters and
 * setters.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.io.Serializable;

/**
 * Java serialization succeeds only if the UserInfoBean, VideoInfoBean, GiftInfo and VoteLogBean
 * values held are themselves serializable or null.
 */
public class DataDetail implements Serializable {
    private String detail;
    private String msgId;
    /**
     * Kept as a String, so ordering by time needs parsing; as text "999" sorts after "1000", and
     * text order matches numeric order only for values of equal length.
     */
    private String msgTime;
    /**
     * msgType, addFriendStatus, giftType, friendType and followStatus are all plain Strings; the
     * class itself places no limit on their values.
     */
    private String msgType;
    private String addFriendStatus;
    private String title;
    private UserInfoBean userInfo;
    private VideoInfoBean videoInfo;
    private String giftType;
    /**
     * Text, not a count, so arithmetic on it requires parsing first.
     */
    private String giftSize;
    private String friendType;
    private String followStatus;
    /**
     * giftInfo and voteLog are independent of giftType and giftSize; setting one does not update
     * the other.
     */
    private GiftInfo giftInfo;
    private VoteLogBean voteLog;

    public String getAddFriendStatus() {
        return addFriendStatus;
    }

    public String getDetail() {
        return detail;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public String getFriendType() {
        return friendType;
    }

    public GiftInfo getGiftInfo() {
        return giftInfo;
    }

    public String getGiftSize() {
        return giftSize;
    }

    public String getGiftType() {
        return giftType;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getTitle() {
        return title;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public VideoInfoBean getVideoInfo() {
        return videoInfo;
    }

    public VoteLogBean getVoteLog() {
        return voteLog;
    }

    public void setAddFriendStatus(String addFriendStatus) {
        this.addFriendStatus = addFriendStatus;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public void setFriendType(String friendType) {
        this.friendType = friendType;
    }

    public void setGiftInfo(GiftInfo giftInfo) {
        this.giftInfo = giftInfo;
    }

    public void setGiftSize(String giftSize) {
        this.giftSize = giftSize;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setVideoInfo(VideoInfoBean videoInfo) {
        this.videoInfo = videoInfo;
    }

    public void setVoteLog(VoteLogBean voteLog) {
        this.voteLog = voteLog;
    }
}
