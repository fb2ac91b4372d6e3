/*
 * Holds a list of video entries in the nested Data class, used as the list that the concat dialog
 * checks and hands on to the download step. Each Data item carries local paths, the remote video
 * and image addresses, size, duration, an owner name and a status, all reached through plain
 * getters and setters. The list itself is a public field, so callers can read or replace it
 * directly as well as through getData and setData.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.concat.bean;

import java.util.List;

public class CreateVideoListBean {
    /**
     * Starts as null until setData or direct assignment fills it; getData returns this same list,
     * so changes made through it are seen by every holder of the bean.
     */
    public List<Data> data;
    public static class Data {
        private String loadPath;
        private String path;
        /**
         * 视频宽
         */
        private int videoWidth;
        /**
         * 视频高
         */
        private int videoHeight;
        /**
         * 视频时长
         */
        private int duration;

        /**
         * id
         */
        private String id;

        /**
         * Kept as a plain string; nothing in this class reads or checks it.
         */
        private String videoUserEName;

        /**
         * 视频网络地址
         */
        private String videoUrl;

        /**
         * 视频图片地址
         */
        private String videoImg;

        /**
         * Defaults to 1 for any item created without calling setStatus.
         */
        private int status = 1;

        private String newpath;

        private String imgPath;

        public int getDuration() {
            return duration;
        }

        public String getId() {
            return id;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getLoadPath() {
            return loadPath;
        }

        public String getNewpath() {
            return newpath;
        }

        public String getPath() {
            return path;
        }

        public int getStatus() {
            return status;
        }

        public int getVideoHeight() {
            return videoHeight;
        }

        public String getVideoImg() {
            return videoImg;
        }

        /**
         * ConcatBottomSheetDialog rejects the whole list unless every item's value returned here
         * contains "http".
         */
        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoUserEName() {
            return videoUserEName;
        }

        public int getVideoWidth() {
            return videoWidth;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setLoadPath(String loadPath) {
            this.loadPath = loadPath;
        }

        public void setNewpath(String newpath) {
            this.newpath = newpath;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVideoHeight(int videoHeight) {
            this.videoHeight = videoHeight;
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

        public void setVideoWidth(int videoWidth) {
            this.videoWidth = videoWidth;
        }
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }
}
