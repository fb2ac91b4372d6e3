/*
 * Holds one page of user search results: a pageSet value, a toTalSize count and a list of
 * AddFriendUserSearchBean entries. Each entry holds a user id, two names, an image URL, a social
 * value and a position. Every member is a plain getter or setter with no checks, so fields read
 * null or 0 until set.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean;

import java.util.List;

public class AddFriendSearchBean {
    private String pageSet;
    private int toTalSize;
    private List<AddFriendUserSearchBean> userSearchList;

    /**
     * A non-static inner class, so every instance belongs to an enclosing AddFriendSearchBean and
     * must be created through one, as outer.new AddFriendUserSearchBean().
     */
    public class AddFriendUserSearchBean {
        private String headImgUrl;
        private int position;
        private String social;
        private String userId;
        private String cName;
        private String eName;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public int getPosition() {
            return position;
        }

        public String getSocial() {
            return social;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * The cName and eName fields are reached through getcName, geteName, setcName and
         * seteName, with a lowercase letter after get or set.
         */
        public String getcName() {
            return cName;
        }

        public String geteName() {
            return eName;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setSocial(String social) {
            this.social = social;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setcName(String cName) {
            this.cName = cName;
        }

        public void seteName(String eName) {
            this.eName = eName;
        }
    }

    public String getPageSet() {
        return pageSet;
    }

    public int getToTalSize() {
        return toTalSize;
    }

    public List<AddFriendUserSearchBean> getUserSearchList() {
        return userSearchList;
    }

    public void setPageSet(String pageSet) {
        this.pageSet = pageSet;
    }

    public void setToTalSize(int toTalSize) {
        this.toTalSize = toTalSize;
    }

    public void setUserSearchList(List<AddFriendUserSearchBean> userSearchList) {
        this.userSearchList = userSearchList;
    }
}
