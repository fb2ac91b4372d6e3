/*
 * Specializes BaseBean with a list of Result entries rather than a single one. Each entry holds a
 * friend user id, a video URL, a video image URL and a durating value, all with getters and
 * setters.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class GuideVideoBean extends BaseBean<List<GuideVideoBean.Result>> {

    public class Result {

        /**
         * Boxed Long: it may be null, and unboxing a null throws NullPointerException; this class
         * fixes no unit for it.
         */
        private Long durating;
        private String friendUserId;
        private String videoImgUrl;
        private String videoUrl;

        public Long getDurating() {
            return durating;
        }

        public void setDurating(Long durating) {
            this.durating = durating;
        }

        public String getFriendUserId() {
            return friendUserId;
        }

        public void setFriendUserId(String friendUserId) {
            this.friendUserId = friendUserId;
        }

        public String getVideoImgUrl() {
            return videoImgUrl;
        }

        public void setVideoImgUrl(String videoImgUrl) {
            this.videoImgUrl = videoImgUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
