/*
 * Defines a user's full profile as the Result type carried by BaseBean. Result is a plain holder.
 * Most fields have a getter and a setter, four have only a getter, and toString renders most of
 * them as one line of text.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

/**
 * Binds BaseBean's type parameter to the inner Result, so the profile data is reached through that
 * inner object.
 */
public class UserInfoModel extends BaseBean<UserInfoModel.Result> {
    /**
     * Non-static inner class, so every Result is tied to an enclosing UserInfoModel. Code outside
     * the class must create one as outerModel.new Result().
     */
    public class Result {

        private String cName;//真实名字
        /**
         * age, gender and grade are ints. A value that was never set reads as 0 and can't be told
         * apart from a real 0.
         */
        private int age;
        private int gender;
        private String userName;
        private String registerMode;
        private String country;
        private String birthday;
        private String parentalId;
        private String invitationCode;
        private String vcrUrl;
        private String vcrImgUrl;
        private String eName;//英文名字
        private String headImgUrl;
        /**
         * Long epoch-style field with no conversion here. It reads 0 when never set.
         */
        private long regTime;
        private int grade;
        private long timeDifference;//时差
        private String durating;
        private String location;
        private String locationTranslate;
        /**
         * followStatus, addFriendStatus and authenticationStatus are kept as text, so callers
         * compare strings rather than flags or enum constants.
         */
        private String followStatus;
        private String userAccid;
        private String addFriendStatus;
        private String authenticationStatus;
        private String social;
        /**
         * lookSize, userActivityData, userLockFlag and userAuthCardsData have getters but no
         * setters, so nothing in this class changes them after creation.
         */
        private String lookSize;
        private UserActivityDataBean userActivityData;
        /**
         * Defaults to false when never set. isUserLockFlag is its only accessor.
         */
        private boolean userLockFlag;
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

        public SocialCardGetModelBean getUserAuthCardsData() {
            return userAuthCardsData;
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

        public String getcName() {
            return cName;
        }

        public String geteName() {
            return eName;
        }

        /**
         * Returns the raw flag. There is no setter, so a Result made in code always reports false.
         */
        public boolean isUserLockFlag() {
            return userLockFlag;
        }

        public void setAddFriendStatus(String addFriendStatus) {
            this.addFriendStatus = addFriendStatus;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setAuthenticationStatus(String authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setDurating(String durating) {
            this.durating = durating;
        }

        public void setFollowStatus(String followStatus) {
            this.followStatus = followStatus;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setLocationTranslate(String locationTranslate) {
            this.locationTranslate = locationTranslate;
        }

        public void setParentalId(String parentalId) {
            this.parentalId = parentalId;
        }

        public void setRegTime(long regTime) {
            this.regTime = regTime;
        }

        public void setRegisterMode(String registerMode) {
            this.registerMode = registerMode;
        }

        public void setSocial(String social) {
            this.social = social;
        }

        /**
         * Takes an int while the field is a long. Java widens the argument, so this setter can
         * only store values within int range.
         */
        public void setTimeDifference(int timeDifference) {
            this.timeDifference = timeDifference;
        }

        public void setUserAccid(String userAccid) {
            this.userAccid = userAccid;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVcrImgUrl(String vcrImgUrl) {
            this.vcrImgUrl = vcrImgUrl;
        }

        public void setVcrUrl(String vcrUrl) {
            this.vcrUrl = vcrUrl;
        }

        public void setcName(String cName) {
            this.cName = cName;
        }

        public void seteName(String eName) {
            this.eName = eName;
        }

        @Override
        public String toString() {
            // Prints each field as name=value and wraps strings and userLockFlag in quotes, so an
            // unset cName prints cName='null' and the flag prints userLockFlag='false'. lookSize,
            // userActivityData and userAuthCardsData are left out, so two results that differ only
            // in those print the same.
            return "Result{" +
                    "cName='" + cName + '\'' +
                    ", age=" + age +
                    ", gender=" + gender +
                    ", userName='" + userName + '\'' +
                    ", registerMode='" + registerMode + '\'' +
                    ", country='" + country + '\'' +
                    ", birthday='" + birthday + '\'' +
                    ", parentalId='" + parentalId + '\'' +
                    ", invitationCode='" + invitationCode + '\'' +
                    ", vcrUrl='" + vcrUrl + '\'' +
                    ", vcrImgUrl='" + vcrImgUrl + '\'' +
                    ", eName='" + eName + '\'' +
                    ", headImgUrl='" + headImgUrl + '\'' +
                    ", regTime=" + regTime +
                    ", grade=" + grade +
                    ", timeDifference=" + timeDifference +
                    ", durating='" + durating + '\'' +
                    ", location='" + location + '\'' +
                    ", locationTranslate='" + locationTranslate + '\'' +
                    ", followStatus='" + followStatus + '\'' +
                    ", userAccid='" + userAccid + '\'' +
                    ", addFriendStatus='" + addFriendStatus + '\'' +
                    ", authenticationStatus='" + authenticationStatus + '\'' +
                    ", social='" + social + '\'' +
                    ", userLockFlag='" + userLockFlag + '\'' +
                    '}';
        }
    }

}
