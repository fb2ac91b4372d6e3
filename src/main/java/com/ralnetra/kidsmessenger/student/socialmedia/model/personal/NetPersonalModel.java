/*
 * Response type whose Result describes one user's video page. It holds the userId, a paging
 * string, two counts and a list of NetUserVideoListModel entries. Each field has a plain getter
 * and setter, and toString prints them all for inspection.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model.personal;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import java.util.List;

public class NetPersonalModel extends BaseBean<NetPersonalModel.Result> {

    /**
     * Non-static inner class, so in Java it needs an enclosing NetPersonalModel instance to exist.
     */
    public class Result {
        private String userId;
        private String pageSet;
        /**
         * videoSize and toTalSize are independent ints. The setters store any value without
         * checking it against userVideoList.
         */
        private int videoSize;
        private int toTalSize;
        private List<NetUserVideoListModel> userVideoList;

        public String getPageSet() {
            return pageSet;
        }

        public int getToTalSize() {
            return toTalSize;
        }

        public String getUserId() {
            return userId;
        }

        public List<NetUserVideoListModel> getUserVideoList() {
            return userVideoList;
        }

        public int getVideoSize() {
            return videoSize;
        }

        public void setPageSet(String pageSet) {
            this.pageSet = pageSet;
        }

        public void setToTalSize(int toTalSize) {
            this.toTalSize = toTalSize;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserVideoList(List<NetUserVideoListModel> userVideoList) {
            this.userVideoList = userVideoList;
        }

        public void setVideoSize(int videoSize) {
            this.videoSize = videoSize;
        }

        /**
         * Built by string concatenation, so null fields print as "null". The list is printed
         * through its own toString. NetUserVideoListModel has no toString override, so each
         * element prints in Object's class-name-and-hash form.
         */
        @Override
        public String toString() {
            return "Result{" +
                    "userId='" + userId + '\'' +
                    ", pageSet='" + pageSet + '\'' +
                    ", videoSize=" + videoSize +
                    ", toTalSize=" + toTalSize +
                    ", userVideoList=" + userVideoList +
                    '}';
        }
    }
}
