/*
 * Holds one user entry for a vlog list: ids, display name, avatar URL, social and time strings,
 * plus two flags the caller can change after loading.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class VlogUserRecBean {

    private int id;
    private String nowFromTime;
    private String social;
    private String userEName;
    private String userHeadImgUrl;
    private String userId;
    private String videoId;
    /**
     * isShake and msgReadStatus are the only fields with setters, so they are the only state
     * callers may update in place. They default to false and 0.
     */
    private boolean isShake;
    private int msgReadStatus;

    public int getId() {
        return id;
    }

    public int getMsgReadStatus() {
        return msgReadStatus;
    }

    public String getNowFromTime() {
        return nowFromTime;
    }

    public String getSocial() {
        return social;
    }

    public String getUserEName() {
        return userEName;
    }

    public String getUserHeadImgUrl() {
        return userHeadImgUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isShake() {
        return isShake;
    }

    public void setMsgReadStatus(int msgReadStatus) {
        this.msgReadStatus = msgReadStatus;
    }

    public void setShake(boolean shake) {
        isShake = shake;
    }
}
