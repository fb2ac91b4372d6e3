/*
 * BaseBean envelope for a single cheer: its Result holds a user id, image URL and cheer text,
 * read-only, the one-item counterpart of CheerListModel's list.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class CheerModel extends BaseBean<CheerModel.Result> {
    public class Result{
        private String userId;
        private String headImgUrl;
        private String cheerContent;

        public String getCheerContent() {
            return cheerContent;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getUserId() {
            return userId;
        }

    }
}
