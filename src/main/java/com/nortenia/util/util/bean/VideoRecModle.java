/*
 * Describes one video-send record as the typed result payload of IMBaseBean. The inner Result
 * holds sender, receiver, send type, send time, and the video's id, image and URL, readable only
 * through getters. No setters exist, so nothing here assigns the fields; they stay null or zero
 * until filled from outside this class.
 */
package com.nortenia.util.util.bean;

public class VideoRecModle extends IMBaseBean<VideoRecModle.Result> {

    /**
     * Non-static inner class, so each instance is tied to an enclosing VideoRecModle instance.
     */
    public class Result {
        private String friendUserId;//接收人
        private long id;
        private long sendTime;
        private String userId;  //发送人
        private String sendType;//发送类型
        private String videoId;
        private String videoImg;
        private String videoUrl;

        public String getFriendUserId() {
            return friendUserId;
        }

        public long getId() {
            return id;
        }

        public long getSendTime() {
            return sendTime;
        }

        public String getSendType() {
            return sendType;
        }

        public String getUserId() {
            return userId;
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

        @Override
        public String toString() {
            // Prints id first. Some fields are printed without quotes and others with them:
            // videoId "v1" shows as videoId=v1, while videoImg "a.jpg" shows as videoImg='a.jpg'.
            return "Result{" +
                    "id=" + id +
                    ", friendUserId=" + friendUserId +
                    ", sendTime=" + sendTime +
                    ", userId=" + userId +
                    ", sendType='" + sendType + '\'' +
                    ", videoId=" + videoId +
                    ", videoImg='" + videoImg + '\'' +
                    ", videoUrl='" + videoUrl + '\'' +
                    '}';
        }
    }

}
