/*
 * Plain holder for one sub-video entry: the ids and image URLs of a video and of its super video,
 * a user's id and name, and a creation time.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

public class SubVideoMsgInfoBean {

    /**
     * No unit is fixed by this class. It stays 0 when never set, while the string fields stay
     * null, so readers must handle both.
     */
    private long createTime;
    /**
     * Pairs with superVideoImgUrl the way videoId pairs with videoImgUrl; setting an id does not
     * change its image URL.
     */
    private String superVideoId;
    private String superVideoImgUrl;
    private String userEName;
    private String userId;
    private String videoId;
    private String videoImgUrl;

    public long getCreateTime() {
        return createTime;
    }

    public String getSuperVideoId() {
        return superVideoId;
    }

    public String getSuperVideoImgUrl() {
        return superVideoImgUrl;
    }

    public String getUserEName() {
        return userEName;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImgUrl () {
        return videoImgUrl;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setSuperVideoId(String superVideoId) {
        this.superVideoId = superVideoId;
    }

    public void setSuperVideoImgUrl(String superVideoImgUrl) {
        this.superVideoImgUrl = superVideoImgUrl;
    }

    public void setUserEName(String userEName) {
        this.userEName = userEName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoImgUrl (String videoImgUrl) {
        this.videoImgUrl = videoImgUrl;
    }
}
