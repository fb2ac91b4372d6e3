/*
 * Describes one video item with tag, feature and ranking details, and can be saved through Java
 * serialization. Only the six video identity fields have setters: check status, file id, id,
 * image, type and URL. The tag, feature, ranking and counter fields are read-only here and keep
 * whatever values the instance was created with.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java derives one from the class shape. Adding, removing or
 * retyping a field stops earlier serialized copies from reading back.
 */
public class VideoInfoBean implements Serializable {
    private String featureContent;
    private String featureType;
    /**
     * fireSize is an int and defaults to 0. lookSize is text and defaults to null.
     */
    private int fireSize;
    private String lookSize;
    /**
     * Defaults to false. Its getter is named getQaFlag rather than isQaFlag.
     */
    private boolean qaFlag;
    /**
     * rankNo is held as text, so ordering by it as a string puts "10" before "9".
     */
    private String rankNo;
    private String stickersQAType;
    private String tagCName;
    private String tagCoverImg;
    private String tagEName;
    private String tagId;
    private String tagTypeEName;
    private String tagTypeId;
    private String tagValue;
    /**
     * Has a setter, so callers can update the check status on an existing item without rebuilding
     * it.
     */
    private String videoCheckStatus;
    private String videoFileId;
    private String videoId;
    private String videoImg;
    private String videoType;
    private String videoUrl;

    public String getFeatureContent() {
        return featureContent;
    }

    public String getFeatureType() {
        return featureType;
    }

    public int getFireSize() {
        return fireSize;
    }

    public String getLookSize() {
        return lookSize;
    }

    public boolean getQaFlag() {
        return qaFlag;
    }

    public String getRankNo() {
        return rankNo;
    }

    public String getStickersQAType() {
        return stickersQAType;
    }

    public String getTagCName() {
        return tagCName;
    }

    public String getTagCoverImg() {
        return tagCoverImg;
    }

    public String getTagEName() {
        return tagEName;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTagTypeEName() {
        return tagTypeEName;
    }

    public String getTagTypeId() {
        return tagTypeId;
    }

    public String getTagValue() {
        return tagValue;
    }

    public String getVideoCheckStatus() {
        return videoCheckStatus;
    }

    public String getVideoFileId() {
        return videoFileId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoCheckStatus(String videoCheckStatus) {
        this.videoCheckStatus = videoCheckStatus;
    }

    public void setVideoFileId(String videoFileId) {
        this.videoFileId = videoFileId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
