/*
 * Binds BaseBean to a Result that describes a share: text fields (title, description, country,
 * type, tag), image and video locations, two counters, and a list of FrienduserInfoModel entries.
 * Result only stores values; nothing in it checks them or ties one field to another.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model.share;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import java.util.List;

public class ShareMessageModel extends BaseBean<ShareMessageModel.Result> {

    /**
     * A non-static inner class, so instances exist only with an enclosing ShareMessageModel. Unset
     * String and list fields stay null, and the int counters stay 0.
     */
    public class Result {
        private String country;
        private String description;
        private String shareImgUrl;
        private String fileTag;
        private String shareVideoUrl;
        /**
         * Entries are the Parcelable friend records. The getter and setter hand over this same
         * list object, so edits through either reference change what this Result holds.
         */
        private List<FrienduserInfoModel> friendUserInfoList;
        /**
         * An int here, unlike the String totalDays of ShareAddModel.Result and
         * ShareAddDayModel.Result.
         */
        private int totalDays;
        private int howMany;

        public String getCountry() {
            return country;
        }

        public String getDescription() {
            return description;
        }

        public String getFileTag() {
            return fileTag;
        }

        public List<FrienduserInfoModel> getFriendUserInfoList() {
            return friendUserInfoList;
        }

        public int getHowMany() {
            return howMany;
        }

        public String getShareImgPath() {
            return shareImgPath;
        }

        public String getShareImgUrl() {
            return shareImgUrl;
        }

        public String getShareType() {
            return shareType;
        }

        public String getShareVideoUrl() {
            return shareVideoUrl;
        }

        public String getTitle() {
            return title;
        }

        public int getTotalDays() {
            return totalDays;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFileTag(String fileTag) {
            this.fileTag = fileTag;
        }

        public void setFriendUserInfoList(List<FrienduserInfoModel> friendUserInfoList) {
            this.friendUserInfoList = friendUserInfoList;
        }

        public void setHowMany(int howMany) {
            this.howMany = howMany;
        }

        public void setShareImgPath(String shareImgPath) {
            this.shareImgPath = shareImgPath;
        }

        public void setShareImgUrl(String shareImgUrl) {
            this.shareImgUrl = shareImgUrl;
        }

        public void setShareType(String shareType) {
            this.shareType = shareType;
        }

        public void setShareVideoUrl(String shareVideoUrl) {
            this.shareVideoUrl = shareVideoUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalDays(int totalDays) {
            this.totalDays = totalDays;
        }

        /**
         * These three fields sit after the accessors but are ordinary members of Result, read and
         * written by getShareImgPath, getShareType, getTitle and their setters.
         */
        private String shareImgPath;
        private String shareType;
        private String title;
    }
}
