/*
 * BaseBean envelope whose data is a List of Result entries, each a mutable friend record with id,
 * image URL, two names, location, locationTranslate and social, plus a toString.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

/**
 * Because data is typed as a List, an empty list and a null data field are two distinct states
 * that callers must handle separately.
 */
public class FriendListModel extends BaseBean<List<FriendListModel.Result>>{
    /**
     * Non-static inner class; new instances need an enclosing FriendListModel, e.g. model.new
     * Result().
     */
    public class Result {

        private String friendUserId;
        private String headImgUrl;
        private String cName;
        private String eName;
        private String location;
        /**
         * Kept beside location as a separate string; setting one leaves the other unchanged.
         */
        private String locationTranslate;
        private String social;

        public String getFriendUserId() {
            return friendUserId;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getLocation() {
            return location;
        }

        public String getLocationTranslate() {
            return locationTranslate;
        }

        public String getSocial() {
            return social;
        }

        public String getcName() {
            return cName;
        }

        public String geteName() {
            return eName;
        }

        public void setFriendUserId(String friendUserId) {
            this.friendUserId = friendUserId;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setLocationTranslate(String locationTranslate) {
            this.locationTranslate = locationTranslate;
        }

        public void setSocial(String social) {
            this.social = social;
        }

        public void setcName(String cName) {
            this.cName = cName;
        }

        public void seteName(String eName) {
            this.eName = eName;
        }

        /**
         * Output starts with FriendListModel{ rather than Result and includes every field except
         * social, so social values never appear in it.
         */
        @Override
        public String toString() {
            return "FriendListModel{" +
                    "friendUserId='" + friendUserId + '\'' +
                    ", headImgUrl='" + headImgUrl + '\'' +
                    ", cName='" + cName + '\'' +
                    ", eName='" + eName + '\'' +
                    ", location='" + location + '\'' +
                    ", locationTranslate='" + locationTranslate + '\'' +
                    '}';
        }
    }
}
