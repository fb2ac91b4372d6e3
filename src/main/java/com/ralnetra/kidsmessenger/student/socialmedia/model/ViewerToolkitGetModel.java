/*
 * Binds BaseBean's type parameter to Result, which pairs four texts (bomb, friend, gift, like)
 * each with a URL string and adds a numeric id. All of these fields are read-only here.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class ViewerToolkitGetModel extends BaseBean<ViewerToolkitGetModel.Result> {
    public class Result{

        private String bombTxt;
        private String bombTxtUrl;
        private String friendTxt;
        private String friendTxtUrl;
        private String giftTxt;
        private String giftTxtUrl;
        /**
         * Long rather than long, so getId returns null when no id was filled, and unboxing it then
         * throws a NullPointerException.
         */
        private Long id;
        private String likeTxt;
        private String likeTxtUrl;

        public String getBombTxt() {
            return bombTxt;
        }

        public String getBombTxtUrl() {
            return bombTxtUrl;
        }

        public String getFriendTxt() {
            return friendTxt;
        }

        public String getFriendTxtUrl() {
            return friendTxtUrl;
        }

        public String getGiftTxt() {
            return giftTxt;
        }

        public String getGiftTxtUrl() {
            return giftTxtUrl;
        }

        public Long getId() {
            return id;
        }

        public String getLikeTxt() {
            return likeTxt;
        }

        public String getLikeTxtUrl() {
            return likeTxtUrl;
        }
    }
}
