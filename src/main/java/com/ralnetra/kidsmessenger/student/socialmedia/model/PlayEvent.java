/*
 * Holds one video's image address, video address and id as a mutable value object. The
 * three-argument constructor sets all three fields, the getters read them and the setters replace
 * them one at a time.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class PlayEvent {
    private String videoImg;
    private String videoUrl;
    private String videoId;

    public PlayEvent(String videoImg, String videoUrl, String videoId) {
        this.videoImg = videoImg;
        this.videoUrl = videoUrl;
        this.videoId = videoId;
    }


    public String getVideoId() {
        return videoId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * String fields are wrapped in single quotes but videoId is not; a null field prints as the
     * text null rather than throwing.
     */
    @Override
    public String toString() {
        return "GroupPhotoEvent{" +
                "videoImg='" + videoImg + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoId=" + videoId +
                '}';
    }
}
