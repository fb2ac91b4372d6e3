/*
 * One entry in a user's video list, held as plain fields with a getter and setter for each. The
 * only constructor takes itemType, so the class has no no-argument constructor. Every other field
 * starts at its Java default (0, false or null) until a setter assigns it. Counts are mixed in
 * type: lookSize is a String, while voteLogListTotalSize is an int, so comparing them needs
 * parsing.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model.personal;

public class NetUserVideoListModel {

    /**
     * id is an int; any identifier beyond the int range would not fit here.
     */
    private int id;
    /**
     * videoUpTime and videoSize are longs, unlike the int durating. Nothing in this class fixes
     * their units.
     */
    private long videoUpTime;
    private String videoImg;
    private String videoUrl;
    private String videoFlag;
    private String userId;
    private long videoSize;
    private String videoType;
    private String status;
    private String sendType;
    private String fileId;
    private String lookSize;
    private String videoDes;
    private String lockingStatus;
    private String videoCheckStatus;
    private String videoCheckStatusMsg;
    private String videoTag;
    private int durating;
    /**
     * The only value set at construction. setItemType can still change it later, so it is not
     * fixed for the object's lifetime.
     */
    private int itemType;
    private int voteLogListTotalSize;
    /**
     * Defaults to false; isCurrentUserIsLike reports it and setCurrentUserIsLike replaces it.
     */
    private boolean currentUserIsLike;

    /**
     * A caller must choose itemType when creating an entry. For example, new
     * NetUserVideoListModel(2) has itemType 2, id 0, videoSize 0, currentUserIsLike false and
     * every string null.
     */
    public NetUserVideoListModel(int itemType) {
        this.itemType = itemType;
    }

    public int getDurating() {
        return durating;
    }

    public String getFileId() {
        return fileId;
    }

    public int getId() {
        return id;
    }

    public int getItemType() {
        return itemType;
    }

    public String getLockingStatus() {
        return lockingStatus;
    }

    public String getLookSize() {
        return lookSize;
    }

    public String getSendType() {
        return sendType;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoCheckStatus() {
        return videoCheckStatus;
    }

    public String getVideoCheckStatusMsg() {
        return videoCheckStatusMsg;
    }

    public String getVideoDes() {
        return videoDes;
    }

    public String getVideoFlag() {
        return videoFlag;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public String getVideoTag() {
        return videoTag;
    }

    public String getVideoType() {
        return videoType;
    }

    public long getVideoUpTime() {
        return videoUpTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVoteLogListTotalSize() {
        return voteLogListTotalSize;
    }

    /**
     * Getter named with the "is" prefix for a boolean field, which gives the doubled "IsLike"
     * name.
     */
    public boolean isCurrentUserIsLike() {
        return currentUserIsLike;
    }

    public void setCurrentUserIsLike(boolean currentUserIsLike) {
        this.currentUserIsLike = currentUserIsLike;
    }

    public void setDurating(int durating) {
        this.durating = durating;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Overwrites the constructor's value with no check on its range.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLockingStatus(String lockingStatus) {
        this.lockingStatus = lockingStatus;
    }

    /**
     * Stored as a String, so numeric comparisons or sums need parsing first. A null or non-numeric
     * value stays as given.
     */
    public void setLookSize(String lookSize) {
        this.lookSize = lookSize;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoCheckStatus(String videoCheckStatus) {
        this.videoCheckStatus = videoCheckStatus;
    }

    public void setVideoCheckStatusMsg(String videoCheckStatusMsg) {
        this.videoCheckStatusMsg = videoCheckStatusMsg;
    }

    public void setVideoDes(String videoDes) {
        this.videoDes = videoDes;
    }

    public void setVideoFlag(String videoFlag) {
        this.videoFlag = videoFlag;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    /**
     * Accepts any long, including negatives. No validation happens here.
     */
    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoTag(String videoTag) {
        this.videoTag = videoTag;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setVideoUpTime(long videoUpTime) {
        this.videoUpTime = videoUpTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Set independently of any list, so it holds whatever count the caller supplies.
     */
    public void setVoteLogListTotalSize(int voteLogListTotalSize) {
        this.voteLogListTotalSize = voteLogListTotalSize;
    }
}
