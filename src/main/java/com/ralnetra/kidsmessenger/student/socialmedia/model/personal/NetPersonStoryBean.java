/*
 * Holds one video entry of a person's list. videoId, videoImg and videoUserId are stored exactly
 * as their setters receive them. Their getters pass the stored value through AESOperator's decrypt
 * on every call. A value set and then read back is therefore the decrypt result, not the original
 * string. All other getters and setters return or store their fields unchanged.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model.personal;

import android.text.TextUtils;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.aes.AESOperator;

public class NetPersonStoryBean {

    private String videoUserId;
    private String videoFlag;
    private String likeSize;
    private String timeType;
    private boolean qaFlag;
    private String videoImg;
    private String videoTag;
    private String lookSize;
    /**
     * Kept as a long; nothing here fixes its unit.
     */
    private long createTime;
    private String timeTypeName;
    private String nowFromTime;
    private String videoId;
    private String videoCheckStatus;

    public long getCreateTime() {
        return createTime;
    }

    public String getLikeSize() {
        return likeSize;
    }

    public String getLookSize() {
        return lookSize;
    }

    public String getNowFromTime() {
        return nowFromTime;
    }

    public boolean getQaFlag() {
        return qaFlag;
    }

    public String getTimeType() {
        return timeType;
    }

    public String getTimeTypeName() {
        return timeTypeName;
    }

    public String getVideoCheckStatus() {
        return videoCheckStatus;
    }

    public String getVideoFlag() {
        return videoFlag;
    }

    /**
     * Nothing is cached, so each call runs decrypt again. Hold on to the result if it is needed
     * repeatedly.
     */
    public String getVideoId() {
        return AESOperator.getInstance().decrypt(videoId);
    }

    public String getVideoImg() {
        return AESOperator.getInstance().decrypt(videoImg);
    }

    public String getVideoTag() {
        return videoTag;
    }

    public String getVideoUserId() {
        return AESOperator.getInstance().decrypt(videoUserId);
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either counts as no tag, while a tag of "
     * " does not.
     */
    public boolean isEmptyTag() {
        return TextUtils.isEmpty(videoTag);
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setLikeSize(String likeSize) {
        this.likeSize = likeSize;
    }

    public void setLookSize(String lookSize) {
        this.lookSize = lookSize;
    }

    public void setNowFromTime(String nowFromTime) {
        this.nowFromTime = nowFromTime;
    }

    public void setQaFlag(boolean qaFlag) {
        this.qaFlag = qaFlag;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public void setTimeTypeName(String timeTypeName) {
        this.timeTypeName = timeTypeName;
    }

    public void setVideoCheckStatus(String videoCheckStatus) {
        this.videoCheckStatus = videoCheckStatus;
    }

    public void setVideoFlag(String videoFlag) {
        this.videoFlag = videoFlag;
    }

    /**
     * Stored as given, and getVideoId decrypts it later. Values passed here should be in the form
     * decrypt expects, as with setVideoImg and setVideoUserId.
     */
    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public void setVideoTag(String videoTag) {
        this.videoTag = videoTag;
    }

    public void setVideoUserId(String videoUserId) {
        this.videoUserId = videoUserId;
    }
}
