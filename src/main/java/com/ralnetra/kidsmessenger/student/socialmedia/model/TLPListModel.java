/*
 * Typed response whose payload is a list of Result entries, each with a phone number, a name, an
 * avatar, a user id, and registration and add flags.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class TLPListModel extends BaseBean<List<TLPListModel.Result>> {

    public class Result {
        private String addFlag;
        private String friendUserId;
        private String headImgUrl;
        /**
         * regFlag is a primitive int that defaults to 0, whereas addFlag is text and defaults to
         * null.
         */
        private int regFlag;
        private String social;
        private String telPhone;
        private String eName;

        public String getAddFlag() {
            return addFlag;
        }

        public String getFriendUserId() {
            return friendUserId;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public int getRegFlag() {
            return regFlag;
        }

        public String getSocial() {
            return social;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public String geteName() {
            return eName;
        }

        /**
         * The only setter, so addFlag is the one field a caller can overwrite on an entry in the
         * list.
         */
        public void setAddFlag(String addFlag) {
            this.addFlag = addFlag;
        }
    }
}
