/*
 * Describes one friend vlog video: its id, the owning user id, a cover image link, a video link
 * and a list of VideoMultipleInfo entries. Every field has a getter and a setter, and the two
 * constructors differ in how many fields they fill.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.bean.VideoMultipleInfo;

import java.util.List;

public class FriendVLogBean {
    private String videoId;
    private String videoImg;
    private String videoUrl;
    private String videoUserId;
    private List<VideoMultipleInfo> videoMultipleList;

    /**
     * Short form: only the image and video links are set, so videoId, videoUserId and
     * videoMultipleList stay null until their setters run. There is no no-argument constructor.
     */
    public FriendVLogBean(String videoImg,String videoUrl){
        this.videoImg = videoImg;
        this.videoUrl = videoUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public List<VideoMultipleInfo> getVideoMultipleList() {
        return videoMultipleList;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoUserId() {
        return videoUserId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public void setVideoMultipleList(List<VideoMultipleInfo> videoMultipleList) {
        this.videoMultipleList = videoMultipleList;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoUserId(String videoUserId) {
        this.videoUserId = videoUserId;
    }

    /**
     * Full form: sets all five fields, taking them in the order user id, video id, image, link,
     * list; swapping the first two String arguments would store the ids in the wrong fields.
     */
    public FriendVLogBean(String videoUserId,String videoId, String videoImg, String videoUrl, List<VideoMultipleInfo> videoMultipleList) {
        this.videoUserId = videoUserId;
        this.videoId = videoId;
        this.videoImg = videoImg;
        this.videoUrl = videoUrl;
        this.videoMultipleList = videoMultipleList;
    }

}
