/*
 * Carries the profile fields used when completing a user's information. Objects are built from an
 * AccountInfo through getNetPerfectUserInfo and then adjusted with plain setters. The factory
 * copies most profile fields, and leaves frogId, interest, invitationCode and telphone for the
 * caller to set. Every accessor reads or writes its field directly, with no checks or conversion.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.acount;

//完善用户信息Model
public class NetPerfectUserInfo {

    private String birthday;
    /**
     * The factory does not fill this, even though AccountInfo has a frog id; it stays null unless
     * setFrogId is called.
     */
    private String frogId;
    private String interest;
    private String invitationCode;
    /**
     * Primitive, so it is 0 rather than null when never set.
     */
    private int gender;
    private String headImgUrl;
    private String id;
    private String location;
    private String onlinePopFlag;//是否直播弹屏
    private String onlyFriendFlag;
    /**
     * Filled from AccountInfo.getParentalId; the capital ID in this name differs from the source
     * getter's spelling.
     */
    private String parentalID;
    private String school;
    private String social;
    /**
     * The factory does not copy this either; it stays null unless setTelphone is called.
     */
    private String telphone;
    private String upImgSite;
    private String userName;
    private String vcrImgUrl;
    private String vcrUrl;
    private String cName;
    private String eName;

    /**
     * Copies sixteen fields one by one from userInfo into a new object. Strings are shared
     * references, which is harmless because String is immutable. The four fields it does not copy
     * stay null until set. A null userInfo throws NullPointerException at the first getter call,
     * before anything is returned.
     */
    public static NetPerfectUserInfo getNetPerfectUserInfo(AccountInfo userInfo){
        NetPerfectUserInfo netPerfectUserInfo=new NetPerfectUserInfo();
        netPerfectUserInfo.setId(userInfo.getId());
        netPerfectUserInfo.setVcrImgUrl(userInfo.getVcrImgUrl());
        netPerfectUserInfo.setVcrUrl(userInfo.getVcrUrl());
        netPerfectUserInfo.setHeadImgUrl(userInfo.getHeadImgUrl());
        netPerfectUserInfo.setBirthday(userInfo.getBirthday());
        netPerfectUserInfo.setUserName(userInfo.getUserName());
        netPerfectUserInfo.setcName(userInfo.getcName());
        netPerfectUserInfo.seteName(userInfo.geteName());
        netPerfectUserInfo.setGender(userInfo.getGender());
        netPerfectUserInfo.setSchool(userInfo.getSchool());
        netPerfectUserInfo.setLocation(userInfo.getLocation());
        netPerfectUserInfo.setParentalID(userInfo.getParentalId());
        netPerfectUserInfo.setOnlinePopFlag(userInfo.getOnlinePopFlag());
        netPerfectUserInfo.setOnlyFriendFlag(userInfo.getOnlyFriendFlag());
        netPerfectUserInfo.setSocial(userInfo.getSocial());
        netPerfectUserInfo.setUpImgSite(userInfo.getUpImgSite());
        return netPerfectUserInfo;
    }

    /**
     * The accessors below hold no logic: each field holds exactly what the factory or the last
     * setter stored, including null.
     */
    public String getBirthday() {
        return birthday;
    }

    public String getFrogId() {
        return frogId;
    }

    public int getGender() {
        return gender;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getId() {
        return id;
    }

    public String getInterest() {
        return interest;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getLocation() {
        return location;
    }

    public String getOnlinePopFlag() {
        return onlinePopFlag;
    }

    public String getOnlyFriendFlag() {
        return onlyFriendFlag;
    }

    public String getParentalID() {
        return parentalID;
    }

    public String getSchool() {
        return school;
    }

    public String getSocial() {
        return social;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getUpImgSite() {
        return upImgSite;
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

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setFrogId(String frogId) {
        this.frogId = frogId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOnlinePopFlag(String onlinePopFlag) {
        this.onlinePopFlag = onlinePopFlag;
    }

    public void setOnlyFriendFlag(String onlyFriendFlag) {
        this.onlyFriendFlag = onlyFriendFlag;
    }

    public void setParentalID(String parentalID) {
        this.parentalID = parentalID;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public void setUpImgSite(String upImgSite) {
        this.upImgSite = upImgSite;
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
}
