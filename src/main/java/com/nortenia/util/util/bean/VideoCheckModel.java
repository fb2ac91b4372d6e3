/*
 * Gson target chosen when data.type is "videoCheck" in getIMBaseBeanImpl; the clickType path sends
 * "videoCheck" to SysMsgModle instead. Its Result is the busData: a video's id, check status and
 * message, send type, thumbnail and playback URL.
 */
package com.nortenia.util.util.bean;

public class VideoCheckModel extends IMBaseBean<VideoCheckModel.Result> {
    /**
     * All six fields are Strings with no setters, filled only by Gson from busData keys of
     * identical names; toString prints them all.
     */
    public class Result{
        private String videoId;
        private String videoCheckStatus;
        private String videoCheckStatusMsg;//      显示消息
        private String sendType;
        private String videoImg;// 视频缩略图
        private String videoUrl;//视频播放地址

        public String getSendType() {
            return sendType;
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
                    "videoId='" + videoId + '\'' +
                    ", videoCheckStatus='" + videoCheckStatus + '\'' +
                    ", videoCheckStatusMsg='" + videoCheckStatusMsg + '\'' +
                    ", sendType='" + sendType + '\'' +
                    ", videoImg='" + videoImg + '\'' +
                    ", videoUrl='" + videoUrl + '\'' +
                    '}';
        }
    }

}
