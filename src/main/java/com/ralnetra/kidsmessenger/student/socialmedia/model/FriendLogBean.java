/*
 * Holds one friend log entry as plain mutable state: the poster's user id, head image link and
 * cName and eName, the video's id, file id, image, link, tag, send time and check status, a vote
 * count and two boolean flags. Every field has a getter and a setter that read or overwrite it
 * with no checks, so any value, including null, is accepted. toString flattens the whole state
 * into one line.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class FriendLogBean {
    private String fileId;
    private String headImgUrl;
    /**
     * Numeric id, kept apart from the String videoId and fileId; it stays 0 until setId is called.
     */
    private int id;
    private String sendType;
    private String userId;
    private String videoCheckStatus;
    private String videoId;
    private String videoImg;
    private String videoSendTime;
    private String videoTag;
    private String videoUrl;
    /**
     * A count held as its own int rather than worked out from any list here, so only
     * setVoteLogListTotalSize changes it; it starts at 0.
     */
    private int voteLogListTotalSize;
    private String cName;
    private String eName;


    /**
     * Both flags start as false and change only through their setters; the getter for this one is
     * named isCurrentUserIsLike, following the field name.
     */
    private boolean currentUserIsLike;
    private boolean currentUser;

    public String getFileId() {
        return fileId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getId() {
        return id;
    }

    public String getSendType() {
        return sendType;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoCheckStatus() {
        return videoCheckStatus;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoSendTime() {
        return videoSendTime;
    }

    public String getVideoTag() {
        return videoTag;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVoteLogListTotalSize() {
        return voteLogListTotalSize;
    }

    public String getcName() {
        return cName;
    }

    public String geteName() {
        return eName;
    }

    public boolean isCurrentUserIsLike() {
        return currentUserIsLike;
    }

    public boolean isCurrentUser() {
        return currentUser;
    }

    public void setCurrentUserIsLike(boolean currentUserIsLike) {
        this.currentUserIsLike = currentUserIsLike;
    }

    public void setCurrentUser(boolean currentUser) {
        this.currentUser = currentUser;
    }
    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoCheckStatus(String videoCheckStatus) {
        this.videoCheckStatus = videoCheckStatus;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public void setVideoSendTime(String videoSendTime) {
        this.videoSendTime = videoSendTime;
    }

    public void setVideoTag(String videoTag) {
        this.videoTag = videoTag;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVoteLogListTotalSize(int voteLogListTotalSize) {
        this.voteLogListTotalSize = voteLogListTotalSize;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public void seteName(String eName) {
        this.eName = eName;
    }
    /**
     * Builds the text in a fixed field order under the label Result{. id, userId and videoId are
     * printed bare, the other String fields are wrapped in single quotes, and a null field prints
     * as null. For example, with id 5, cName Ann and nothing else set, the text begins
     * Result{id=5, userId=null, videoId=null, cName='Ann'.
     */
    @Override
    public String toString() {
        return "Result{" +
                "id=" + id +
                ", userId=" + userId +
                ", videoId=" + videoId +
                ", cName='" + cName + '\'' +
                ", eName='" + eName + '\'' +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", videoImg='" + videoImg + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", sendType='" + sendType + '\'' +
                ", videoTag='" + videoTag + '\'' +
                ", fileId='" + fileId + '\'' +
                ", videoSendTime='" + videoSendTime + '\'' +
                ", videoCheckStatus='" + videoCheckStatus + '\'' +
                ", voteLogListTotalSize=" + voteLogListTotalSize +
                ", currentUserIsLike=" + currentUserIsLike +
                ", currentUser=" + currentUser +
                '}';
    }

}
