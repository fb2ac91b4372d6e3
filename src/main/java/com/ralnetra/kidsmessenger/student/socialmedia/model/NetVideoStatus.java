/*
 * Holds a user id, a status string and the server-side video id, all set together by the
 * constructor and each changeable afterwards through its own setter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

/**
 * NetVideoStatus 类
 */
public class NetVideoStatus {

    /**
     * 用户 id
     */
    private String userId;
    /**
     * 视频状态
     */
    private String videoStatus;
    /**
     * 服务端视频id
     */
    private long videoRecId;

    /**
     * This is the only constructor, so every instance starts with all three values. No checks are
     * made, so a null status or a videoRecId of 0 is stored as given.
     */
    public NetVideoStatus(String userId, String videoStatus, long videoRecId) {
        this.userId = userId;
        this.videoStatus = videoStatus;
        this.videoRecId = videoRecId;
    }

    public String getUserId() {
        return userId;
    }

    public long getVideoRecId() {
        return videoRecId;
    }

    public String getVideoStatus() {
        return videoStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoRecId(int videoRecId) {
        this.videoRecId = videoRecId;
    }

    public void setVideoStatus(String videoStatus) {
        this.videoStatus = videoStatus;
    }
}
