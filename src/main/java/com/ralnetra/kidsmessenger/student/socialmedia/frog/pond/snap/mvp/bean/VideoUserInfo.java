/*
 * Holds the user details shown alongside a video as a tree of plain mutable objects: a top-level
 * holder with three parts, each a nested static class with its own getters and setters, and two of
 * those parts holding lists of further nested items. No method validates, copies or derives
 * anything, so every field stays null, or 0 for an int, until its setter is called. The count
 * fields sit beside the lists they describe, and nothing keeps the two in step.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean;

import java.util.List;

public class VideoUserInfo {

    /**
     * Each of the three parts may be null independently, because the getters return whatever was
     * last set, so a reader must check each one before reaching into it.
     */
    private BoostedAttitudesDTO boostedAttitudes;
    private FriendUserInfoDTO friendUserInfo;
    private MutualFriendDTO mutualFriend;

    public BoostedAttitudesDTO getBoostedAttitudes() {
        return boostedAttitudes;
    }

    public FriendUserInfoDTO getFriendUserInfo() {
        return friendUserInfo;
    }

    public MutualFriendDTO getMutualFriend() {
        return mutualFriend;
    }

    public void setBoostedAttitudes(BoostedAttitudesDTO boostedAttitudes) {
        this.boostedAttitudes = boostedAttitudes;
    }

    public void setFriendUserInfo(FriendUserInfoDTO friendUserInfo) {
        this.friendUserInfo = friendUserInfo;
    }

    public void setMutualFriend(MutualFriendDTO mutualFriend) {
        this.mutualFriend = mutualFriend;
    }

    /**
     * The head-image list and boostedAttitudesSize are set separately, so a list of 3 images next
     * to a size of 12 is valid here; show the size from the int, not from the list length.
     */
    public static class BoostedAttitudesDTO {

        private List<String> boostedAttitudesHeadImgList;
        private int boostedAttitudesSize;

        public List<String> getBoostedAttitudesHeadImgList() {
            return boostedAttitudesHeadImgList;
        }

        public int getBoostedAttitudesSize() {
            return boostedAttitudesSize;
        }

        /**
         * Stores the caller's list reference as is, so later changes to that list appear through
         * the getter.
         */
        public void setBoostedAttitudesHeadImgList(List<String> boostedAttitudesHeadImgList) {
            this.boostedAttitudesHeadImgList = boostedAttitudesHeadImgList;
        }

        public void setBoostedAttitudesSize(int boostedAttitudesSize) {
            this.boostedAttitudesSize = boostedAttitudesSize;
        }
    }

    /**
     * Groups the counts, avatar, id and status of one friend, plus an optional list of card
     * entries.
     */
    public static class FriendUserInfoDTO {

        /**
         * These int totals default to 0, so a total that was never set cannot be told apart from a
         * real zero.
         */
        private int friendLikeTotal;
        private String headImgUrl;
        private int friendsTotal;
        private String friendUserId;
        /**
         * Kept as free text with no check on its value; a field of the same name also lives in
         * MutualFriendDTO and BestFriendOfListDTO, and setting one leaves the others unchanged.
         */
        private String addFriendStatus;
        private List<CardsListDTO> cardsList;

        public int getFriendLikeTotal() {
            return friendLikeTotal;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public int getFriendsTotal() {
            return friendsTotal;
        }

        public String getFriendUserId() {
            return friendUserId;
        }

        public String getAddFriendStatus() {
            return addFriendStatus;
        }

        public List<CardsListDTO> getCardsList() {
            return cardsList;
        }

        public void setFriendLikeTotal(int friendLikeTotal) {
            this.friendLikeTotal = friendLikeTotal;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setFriendsTotal(int friendsTotal) {
            this.friendsTotal = friendsTotal;
        }

        public void setFriendUserId(String friendUserId) {
            this.friendUserId = friendUserId;
        }

        public void setAddFriendStatus(String addFriendStatus) {
            this.addFriendStatus = addFriendStatus;
        }

        public void setCardsList(List<CardsListDTO> cardsList) {
            this.cardsList = cardsList;
        }

        /**
         * One card entry; cardsNo is a primitive that defaults to 0, while id is a boxed Long that
         * stays null until set.
         */
        public static class CardsListDTO {

            private int cardsNo;
            private String cardsUserName;
            private Long id;

            public int getCardsNo() {
                return cardsNo;
            }

            public String getCardsUserName() {
                return cardsUserName;
            }

            /**
             * Returns a Long that may be null, so assigning the result straight to a long throws
             * NullPointerException through unboxing.
             */
            public Long getId() {
                return id;
            }

            public void setCardsNo(int cardsNo) {
                this.cardsNo = cardsNo;
            }

            public void setCardsUserName(String cardsUserName) {
                this.cardsUserName = cardsUserName;
            }

            public void setId(Long id) {
                this.id = id;
            }
        }
    }

    /**
     * Carries two pairs of a size and a list, mutual friends as image URLs and best-friend-of
     * entries as objects; as with the other counts, each size is stored apart from its list.
     */
    public static class MutualFriendDTO {

        private int mutualFriendSize;
        private int bestFriendOfSize;
        private String addFriendStatus;
        private List<String> mutualFriendHeadImgList;
        private List<BestFriendOfListDTO> bestFriendOfList;

        public List<String> getMutualFriendHeadImgList() {
            return mutualFriendHeadImgList;
        }

        public List<BestFriendOfListDTO> getBestFriendOfList() {
            return bestFriendOfList;
        }

        public int getMutualFriendSize() {
            return mutualFriendSize;
        }

        public int getBestFriendOfSize() {
            return bestFriendOfSize;
        }

        public String getAddFriendStatus() {
            return addFriendStatus;
        }

        public void setMutualFriendHeadImgList(List<String> mutualFriendHeadImgList) {
            this.mutualFriendHeadImgList = mutualFriendHeadImgList;
        }

        public void setBestFriendOfList(List<BestFriendOfListDTO> bestFriendOfList) {
            this.bestFriendOfList = bestFriendOfList;
        }

        public void setMutualFriendSize(int mutualFriendSize) {
            this.mutualFriendSize = mutualFriendSize;
        }

        public void setBestFriendOfSize(int bestFriendOfSize) {
            this.bestFriendOfSize = bestFriendOfSize;
        }

        public void setAddFriendStatus(String addFriendStatus) {
            this.addFriendStatus = addFriendStatus;
        }

        /**
         * One best-friend-of entry, with string fields for display plus two fields typed only as
         * Object.
         */
        public static class BestFriendOfListDTO {

            private String bestFriendHeadImg;
            private String bestFriendName;
            private String bestFriendUserId;
            private String addFriendStatus;
            /**
             * friendType and telPhone accept any object, so callers must check the runtime type
             * before casting, or a ClassCastException follows.
             */
            private Object friendType;
            private Object telPhone;

            public String getBestFriendHeadImg() {
                return bestFriendHeadImg;
            }

            public String getBestFriendName() {
                return bestFriendName;
            }

            public String getBestFriendUserId() {
                return bestFriendUserId;
            }

            public String getAddFriendStatus() {
                return addFriendStatus;
            }

            public Object getFriendType() {
                return friendType;
            }

            public Object getTelPhone() {
                return telPhone;
            }

            public void setBestFriendHeadImg(String bestFriendHeadImg) {
                this.bestFriendHeadImg = bestFriendHeadImg;
            }

            public void setBestFriendName(String bestFriendName) {
                this.bestFriendName = bestFriendName;
            }

            public void setBestFriendUserId(String bestFriendUserId) {
                this.bestFriendUserId = bestFriendUserId;
            }

            public void setAddFriendStatus(String addFriendStatus) {
                this.addFriendStatus = addFriendStatus;
            }

            public void setFriendType(Object friendType) {
                this.friendType = friendType;
            }

            public void setTelPhone(Object telPhone) {
                this.telPhone = telPhone;
            }
        }
    }
}
