/*
 * Holds one video entry as a pair of cover-image URL and video URL, both set by the constructor
 * and changeable through setters.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.concat.bean;

public class ConcatBean {
    private String videoImgUrl;
    private String VideoUrl;

    public ConcatBean(String videoImgUrl, String videoUrl) {
        this.videoImgUrl = videoImgUrl;
        VideoUrl = videoUrl;
    }

    public String getVideoImgUrl() {
        return videoImgUrl;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoImgUrl(String videoImgUrl) {
        this.videoImgUrl = videoImgUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }
}
