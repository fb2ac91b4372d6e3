/*
 * BaseBean envelope whose data is a List of Result entries, each holding a user id, an image URL
 * and cheer text with getters and setters.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class CheerListModel extends BaseBean<List<CheerListModel.Result>> {

    public class Result{
        private String userId;
        private String headImgUrl;
        private String cheerContent;

        /**
         * As the only constructor it removes the default no-arg one, and since Result is a
         * non-static inner class it must be built through an outer instance, e.g. model.new
         * Result(id, url, text).
         */
        public Result(String userId, String headImgUrl, String cheerContent) {
            this.userId = userId;
            this.headImgUrl = headImgUrl;
            this.cheerContent = cheerContent;
        }

        public String getCheerContent() {
            return cheerContent;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getUserId() {
            return userId;
        }

        public void setCheerContent(String cheerContent) {
            this.cheerContent = cheerContent;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

}
