/*
 * Holds the result of a vlog duplicate check. It is a page of plain entries, each with a friend's
 * id, display name, avatar address, a time text and a social tag, plus a page marker and two
 * counts.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean;

import java.util.List;

/**
 * @desc :vlog查重
 */
public class VideoRepeatedBean {

    private List<FindRespVoListDTO> findRespVoList;
    /**
     * Set on its own, with no link to the list's real size kept here.
     */
    private int findRespVoListSize;
    private String pageSet;
    /**
     * Another count held beside the list and never checked against it here.
     */
    private int totalSize;

    public List<FindRespVoListDTO> getFindRespVoList() {
        return findRespVoList;
    }

    public int getFindRespVoListSize() {
        return findRespVoListSize;
    }

    public String getPageSet() {
        return pageSet;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setFindRespVoList(List<FindRespVoListDTO> findRespVoList) {
        this.findRespVoList = findRespVoList;
    }

    public void setFindRespVoListSize(int findRespVoListSize) {
        this.findRespVoListSize = findRespVoListSize;
    }

    public void setPageSet(String pageSet) {
        this.pageSet = pageSet;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * Unlike the entry types in the friend beans, this one has no parent class, no parcel support
     * and no flag mapping; social is only stored and returned as plain text.
     */
    public static class FindRespVoListDTO {

        private String friendEName;
        private String friendHeadImgUrl;
        private String friendUserId;
        /**
         * Kept as raw text; nothing here parses or validates it as a time.
         */
        private String nowFromTime;
        private String social;

        public String getFriendEName() {
            return friendEName;
        }

        public String getFriendHeadImgUrl() {
            return friendHeadImgUrl;
        }

        public String getFriendUserId() {
            return friendUserId;
        }

        public String getNowFromTime() {
            return nowFromTime;
        }

        public String getSocial() {
            return social;
        }

        public void setFriendEName(String friendEName) {
            this.friendEName = friendEName;
        }

        public void setFriendHeadImgUrl(String friendHeadImgUrl) {
            this.friendHeadImgUrl = friendHeadImgUrl;
        }

        public void setFriendUserId(String friendUserId) {
            this.friendUserId = friendUserId;
        }

        public void setNowFromTime(String nowFromTime) {
            this.nowFromTime = nowFromTime;
        }

        public void setSocial(String social) {
            this.social = social;
        }
    }
}
