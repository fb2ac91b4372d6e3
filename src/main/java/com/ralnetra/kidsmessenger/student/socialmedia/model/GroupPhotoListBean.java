/*
 * Describes one entry in a group video list. It holds the video's id, URL and image, the friend
 * user id and head image linked to it, and an eName. Each field has a getter and a setter, and
 * there is no other logic.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class GroupPhotoListBean {

    private String videoId;
    private String videoUrl;
    private String videoImg;
    private String friendUserId;
    private String headImgUrl;
    /**
     * Unlike the other fields, eName is public, so it can be read or written directly as well as
     * through geteName and seteName; both ways reach the same field.
     */
    public String eName;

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

    public String geteName() {
        return eName;
    }

    public void seteName(String eName) {
        this.eName = eName;
    }
}
