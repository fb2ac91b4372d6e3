/*
 * Holds one user's profile, handed to the view by GetOtherInfoContract.View.getFriendUserSuccess.
 * It carries identity and names, avatar and intro-video links, location, registration and parent
 * data, friend and follow state, plus nested mutual-friend, activity and card data. There is no
 * constructor logic and most fields have only getters, so values arrive by direct field access
 * (for example reflection) or by assignment to the few public fields. Only friendVideoSupFlag and
 * mutualFriend can be changed through setters. MutualFriendDTO and its nested BestFriendOfListDTO
 * are plain mutable holders with a getter and setter per field.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.VideoUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SocialCardGetModelBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserActivityDataBean;

import java.util.List;

public class UserInfoBean {
    /**
     * age, location, locationTranslate, eName and authenticationStatus are public, so they can be
     * read or overwritten directly as well as through their getters; every other field is private.
     */
    public int age;
    /**
     * gender and grade are ints, so a value that was never filled reads as 0, the same as a real
     * 0.
     */
    private int gender;
    private int grade;
    private String vcrUrl;
    private String vcrImgUrl;
    public String location;
    public String locationTranslate;
    public String eName;
    private String cName;
    public String authenticationStatus;
    private String userAccid;
    private String headImgUrl;
    private String userName;
    /**
     * regTime and timeDifference are longs and read 0 when never filled; this class fixes no unit
     * for either.
     */
    private long   regTime;
    private String country;
    private String birthday;
    private long timeDifference;
    private String invitationCode;
    private String parentalId;//家长id
    private String lookSize;
    /**
     * Stays null until it is filled or set through setMutualFriend, so check it before reading its
     * lists and sizes.
     */
    private MutualFriendDTO mutualFriend;
    private String registerMode;
    private String followStatus;
    private String addFriendStatus;
    /**
     * friendVideoSupFlag, userLockFlag and cnmsb are booleans, so each reads false when never
     * filled.
     */
    private boolean friendVideoSupFlag;
    private String social;
    private boolean userLockFlag;
    private String durating;
    private boolean cnmsb;
    /**
     * Activity and auth-card data use types from the shared model package rather than nested
     * classes, and are null when never filled.
     */
    private UserActivityDataBean userActivityData;
    private SocialCardGetModelBean userAuthCardsData;


    public String getAddFriendStatus() {
        return addFriendStatus;
    }

    public int getAge() {
        return age;
    }

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Named getcName, not getCName, so it keeps the field's spelling; geteName below follows the
     * same pattern, so use these exact names when searching or renaming.
     */
    public String getcName() {
        return cName;
    }

    public String getCountry() {
        return country;
    }

    public String getDurating() {
        return durating;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public int getGender() {
        return gender;
    }

    public int getGrade() {
        return grade;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getLocation() {
        return location;
    }

    public String getLocationTranslate() {
        return locationTranslate;
    }

    public String getLookSize() {
        return lookSize;
    }

    public MutualFriendDTO getMutualFriend() {
        return mutualFriend;
    }

    public String getParentalId() {
        return parentalId;
    }

    public long getRegTime() {
        return regTime;
    }

    public String getRegisterMode() {
        return registerMode;
    }

    public String getSocial() {
        return social;
    }

    public long getTimeDifference() {
        return timeDifference;
    }

    public String getUserAccid() {
        return userAccid;
    }

    public UserActivityDataBean getUserActivityData() {
        return userActivityData;
    }

    public String getUserName() {
        return userName;
    }

    public String getVcrImgUrl() {
        return vcrImgUrl;
    }

    public String getVcrUrl() {
        return vcrUrl;
    }

    public String geteName() {
        return eName;
    }

    public boolean isCnmsb() {
        return cnmsb;
    }

    public boolean isFriendVideoSupFlag() {
        return friendVideoSupFlag;
    }

    public boolean isUserLockFlag() {
        return userLockFlag;
    }

    /**
     * One of only two setters on the outer class; with setMutualFriend, it is the only way outside
     * code can change a private field after the bean is filled.
     */
    public void setFriendVideoSupFlag(boolean friendVideoSupFlag) {
        this.friendVideoSupFlag = friendVideoSupFlag;
    }

    public void setMutualFriend(MutualFriendDTO mutualFriend) {
        this.mutualFriend = mutualFriend;
    }

    public SocialCardGetModelBean getUserAuthCardsData() {
        return userAuthCardsData;
    }

    /**
     * Mutual-friend summary with its own addFriendStatus, kept apart from the outer bean's field
     * of the same name; nothing here keeps the two equal.
     */
    public static class MutualFriendDTO {
        private String addFriendStatus;
        /**
         * mutualFriendSize and bestFriendOfSize are stored separately from mutualFriendHeadImgList
         * and bestFriendOfList, and no code here ties a count to its list's length.
         */
        private int mutualFriendSize;
        private List<String> mutualFriendHeadImgList;
        /**
         * Elements are VideoUserInfo.MutualFriendDTO.BestFriendOfListDTO, not the
         * BestFriendOfListDTO nested below, so values of the two types cannot be assigned to each
         * other.
         */
        private List<VideoUserInfo.MutualFriendDTO.BestFriendOfListDTO> bestFriendOfList;
        private int bestFriendOfSize;
        public String getAddFriendStatus() {
            return addFriendStatus;
        }

        public List<VideoUserInfo.MutualFriendDTO.BestFriendOfListDTO> getBestFriendOfList() {
            return bestFriendOfList;
        }

        public int getBestFriendOfSize() {
            return bestFriendOfSize;
        }

        public List<String> getMutualFriendHeadImgList() {
            return mutualFriendHeadImgList;
        }

        public int getMutualFriendSize() {
            return mutualFriendSize;
        }

        public void setAddFriendStatus(String addFriendStatus) {
            this.addFriendStatus = addFriendStatus;
        }

        public void setBestFriendOfList(List<VideoUserInfo.MutualFriendDTO.BestFriendOfListDTO> bestFriendOfList) {
            this.bestFriendOfList = bestFriendOfList;
        }

        public void setBestFriendOfSize(int bestFriendOfSize) {
            this.bestFriendOfSize = bestFriendOfSize;
        }

        public void setMutualFriendHeadImgList(List<String> mutualFriendHeadImgList) {
            this.mutualFriendHeadImgList = mutualFriendHeadImgList;
        }

        public void setMutualFriendSize(int mutualFriendSize) {
            this.mutualFriendSize = mutualFriendSize;
        }

        /**
         * One best-friend entry whose name, avatar, user id and add-friend status are strings.
         */
        public static class BestFriendOfListDTO {
            private String addFriendStatus;
            private String bestFriendHeadImg;
            private String bestFriendName;
            private String bestFriendUserId;
            /**
             * friendType and telPhone are typed Object, so callers must check the runtime type
             * before casting.
             */
            private Object friendType;
            private Object telPhone;

            public String getAddFriendStatus() {
                return addFriendStatus;
            }

            public String getBestFriendHeadImg() {
                return bestFriendHeadImg;
            }

            public String getBestFriendName() {
                return bestFriendName;
            }

            public String getBestFriendUserId() {
                return bestFriendUserId;
            }

            public Object getFriendType() {
                return friendType;
            }

            public Object getTelPhone() {
                return telPhone;
            }

            public void setAddFriendStatus(String addFriendStatus) {
                this.addFriendStatus = addFriendStatus;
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

            public void setFriendType(Object friendType) {
                this.friendType = friendType;
            }

            public void setTelPhone(Object telPhone) {
                this.telPhone = telPhone;
            }
        }
    }
}
