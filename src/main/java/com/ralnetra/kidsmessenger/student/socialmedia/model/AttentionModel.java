/*
 * BaseBean envelope whose Result carries an addFriendStatus string plus a confirm flag with title
 * and content text; only the status has a setter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class AttentionModel extends BaseBean<AttentionModel.Result> {
    public class Result{
        private String addFriendStatus;
        private boolean confirmFlag;
        private String confirmContent;
        private String confirmTitle;

        public String getAddFriendStatus() {
            return addFriendStatus;
        }

        public String getConfirmContent() {
            return confirmContent;
        }

        public String getConfirmTitle() {
            return confirmTitle;
        }

        public boolean isConfirmFlag() {
            return confirmFlag;
        }

        /**
         * The only setter in Result, letting callers overwrite the status locally while the
         * confirm fields stay as they are.
         */
        public void setAddFriendStatus(String addFriendStatus) {
            this.addFriendStatus = addFriendStatus;
        }
    }

}
