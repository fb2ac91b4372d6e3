/*
 * Holds the response of a vlog creation as plain get/set properties: a success flag, an id, an int
 * fseLck and a list of Data entries. Each Data entry stores six strings for one video: its image
 * and video URLs, the owner's name, head image URL and user id, and the video id.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

import java.util.List;

public class CreateVlogBean {

    /**
     * Defaults to false until setSuccessState is called, so an object that is never filled in
     * reads as unsuccessful.
     */
    private boolean successState;
    private String id;
    /**
     * Starts at 0 when never set; the code gives no meaning to any value.
     */
    private int fseLck;
    /**
     * Remains null until setData is called, so callers must check for null before iterating.
     */
    private List<Data> data;

    public boolean getSuccessState() {
        return successState;
    }

    public void setSuccessState(boolean successState) {
        this.successState = successState;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getFseLck() {
        return fseLck;
    }

    public void setFseLck(int fseLck) {
        this.fseLck = fseLck;
    }

    /**
     * Returns the stored list reference itself, so changes to it are seen by every holder of this
     * object.
     */
    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Declared static, so a Data entry can be created without an enclosing CreateVlogBean; all six
     * fields start as null.
     */
    public static class Data {

        private String videoImg;
        private String videoUrl;
        private String videoUserEName;
        private String headImgUrl;
        private String videoUserId;
        private String videoId;

        public String getVideoImg() {
            return videoImg;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoUserEName() {
            return videoUserEName;
        }

        public void setVideoUserEName(String videoUserEName) {
            this.videoUserEName = videoUserEName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getVideoUserId() {
            return videoUserId;
        }

        public void setVideoUserId(String videoUserId) {
            this.videoUserId = videoUserId;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }
    }
}
