/*
 * Generic event that carries a group video's loading state, an optional payload of type T, and the
 * video's image, URL, id and cover image path. Its six constructors each fill a different subset
 * of these fields and leave the rest at their defaults. A receiver must therefore know which
 * constructor built the event: videoLoading is 0 after any constructor that takes no int, and
 * jsonData stays null unless the (int, T) constructor or setJsonData set it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class GroupPhotoEvent<T> {
    private int videoLoading;//群视频状态
    private T jsonData;
    private String videoImg;//视频封面地址
    private String videoUrl;//视频地址
    private String videoId;
    private String coverImagePath;

    public GroupPhotoEvent(int videoLoading) {
        this.videoLoading = videoLoading;
    }

    public GroupPhotoEvent(int videoLoading, T jsonData) {
        this.videoLoading = videoLoading;
        this.jsonData = jsonData;
    }

    /**
     * Overloads the (int, T) constructor: when T is something other than String, a String argument
     * picks this constructor, so the value lands in coverImagePath and not in jsonData.
     */
    public GroupPhotoEvent(int videoLoading, String coverImagePath) {
        this.videoLoading = videoLoading;
        this.coverImagePath = coverImagePath;
    }

    /**
     * Leaves videoLoading at 0 and coverImagePath and jsonData null.
     */
    public GroupPhotoEvent(String videoImg, String videoUrl, String videoId) {
        this.videoImg = videoImg;
        this.videoUrl = videoUrl;
        this.videoId = videoId;
    }

    /**
     * Same as the three-argument form plus coverImagePath; videoLoading still stays 0.
     */
    public GroupPhotoEvent(String videoImg, String videoUrl, String videoId, String coverImagePath) {
        this.videoImg = videoImg;
        this.videoUrl = videoUrl;
        this.videoId = videoId;
        this.coverImagePath = coverImagePath;
    }

    /**
     * The only constructor that sets both the loading state and every video field together.
     */
    public GroupPhotoEvent(int videoLoading, String videoImg, String videoUrl, String videoId, String coverImagePath) {
        this.videoLoading = videoLoading;
        this.videoImg = videoImg;
        this.videoUrl = videoUrl;
        this.videoId = videoId;
        this.coverImagePath = coverImagePath;
    }

    public String getCoverImagePath() {
        return coverImagePath;
    }

    public T getJsonData() {
        return jsonData;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public int getVideoLoading() {
        return videoLoading;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCoverImagePath(String coverImagePath) {
        this.coverImagePath = coverImagePath;
    }

    public void setJsonData(T jsonData) {
        this.jsonData = jsonData;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public void setVideoLoading(int videoLoading) {
        this.videoLoading = videoLoading;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Leaves out jsonData, so two events that differ only in their payload print the same.
     */
    @Override
    public String toString() {
        return "GroupPhotoEvent{" +
                "videoLoading=" + videoLoading +
                ", videoImg='" + videoImg + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoId='" + videoId + '\'' +
                ", coverImagePath='" + coverImagePath + '\'' +
                '}';
    }
}
