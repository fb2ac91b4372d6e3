/*
 * Plain data holder for one entry in a list of recorded videos: the video's id, image and address,
 * plus the recording user's head image, name and id. Each field is a String that starts as null
 * and is read or written only through its matching getter and setter, with no checks or
 * conversion.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.bean;

/**
 * 请录视频列表 实体类
 */
public class VideoMultipleInfo {

    private String videoId;//视频ID
    private String videoImg;//视频图片
    private String videoUrl;//视频地址
    private String headImgUrl;  // 录视频人头像
    private String videoUserEName;  // 录视频人名字
    private String friendUserId;  // 录视频人id


    public String getFriendUserId() {
        return friendUserId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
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

    public String getVideoUserEName() {
        return videoUserEName;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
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

    public void setVideoUserEName(String videoUserEName) {
        this.videoUserEName = videoUserEName;
    }
}
