/*
 * Gson target for both the "videoRelease" and "recheckVideo" click types in BeanUtils; its inner
 * Result is the busData.
 */
package com.nortenia.util.util.bean;

public class VideoPlayModel extends IMBaseBean<VideoPlayModel.Result> {

    /**
     * Same fields as VideoCheckModel.Result plus userId, all Strings with no setters, so Gson
     * fills them only from busData keys with these exact names; toString prints sendType before
     * the two check-status fields, unlike the declaration order.
     */
    public class Result{
        private String userId;//                用户id
        private String videoId;// 视频id
        private String videoCheckStatus;
        private String videoCheckStatusMsg;//      显示消息
        private String sendType;
        private String videoImg;// 视频缩略图
        private String videoUrl;//视频播放地址

        public String getSendType() {
            return sendType;
        }

        public String getUserId() {
            return userId;
        }

        public String getVideoCheckStatus() {
            return videoCheckStatus;
        }

        public String getVideoCheckStatusMsg() {
            return videoCheckStatusMsg;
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
            return "Result{" +
                    "userId='" + userId + '\'' +
                    ", videoId='" + videoId + '\'' +
                    ", sendType='" + sendType + '\'' +
                    ", videoCheckStatus='" + videoCheckStatus + '\'' +
                    ", videoCheckStatusMsg='" + videoCheckStatusMsg + '\'' +
                    ", videoImg='" + videoImg + '\'' +
                    ", videoUrl='" + videoUrl + '\'' +
                    '}';
        }
    }
}
