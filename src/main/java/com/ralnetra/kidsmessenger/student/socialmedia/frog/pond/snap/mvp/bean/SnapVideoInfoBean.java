/*
 * Carries a vlog video's address and cover image as two strings. Each setter returns this, so both
 * can be set in a single chain.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean;

/**
 * 当前vlogs的视频信息
 * */
public class SnapVideoInfoBean {

    private String videoUrl;//视频地址
    private String videoThumb;//视频封面

    public String getVideoThumb() {
        return videoThumb;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Returns this; no check is made on the value, so null or empty strings are stored as given.
     */
    public SnapVideoInfoBean setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
        return this;
    }

    public SnapVideoInfoBean setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }
}
