/*
 * Holds the body of a message attachment, filled by fastjson from the "data" object through its
 * setters. Each property is a String and stays null when its JSON key is absent. Among the code
 * shown, only MsgViewHolderVoteVideo reads from it, taking videoId and sendUserId to request video
 * play info. The other fields carry gift, receiver, status and message text.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.viewholder;

public class TypeBodyEntity {

    private String giftId;
    private String giftUrl;
    /**
     * Read by MsgViewHolderVoteVideo; a null or empty value makes a tap on the video item do
     * nothing.
     */
    private String videoId;
    private String videoImageUrl;
    /**
     * Compared with the signed-in account's id to decide between the own-video and other-user play
     * branches.
     */
    private String sendUserId;
    private String sendUserIdName;
    private String receiveUserId;
    private String receiveUserIdName;
    private String videoStatus;
    private String msg;
    public String getGiftId() {
        return giftId;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getMsg() {
        return msg;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public String getReceiveUserIdName() {
        return receiveUserIdName;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getSendUserIdName() {
        return sendUserIdName;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImageUrl() {
        return videoImageUrl;
    }

    public String getVideoStatus() {
        return videoStatus;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public void setReceiveUserIdName(String receiveUserIdName) {
        this.receiveUserIdName = receiveUserIdName;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setSendUserIdName(String sendUserIdName) {
        this.sendUserIdName = sendUserIdName;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoImageUrl(String videoImageUrl) {
        this.videoImageUrl = videoImageUrl;
    }

    public void setVideoStatus(String videoStatus) {
        this.videoStatus = videoStatus;
    }
}
