/*
 * Describes one AddFriendTLPBean entry: a friend user id, a name, a phone number, an image URL, a
 * social value, a position and two flags. Each field has a plain getter and setter with no
 * validation, so an unset String reads as null and an unset int as 0.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean;

public class AddFriendTLPBean {
    /**
     * addFlag is a String while regFlag is an int, so an unset addFlag reads as null but an unset
     * regFlag reads as 0.
     */
    private String addFlag;
    private String eName;
    private String friendUserId;
    private String headImgUrl;
    private int position;
    private int regFlag;
    private String social;
    private String telPhone;

    public String getAddFlag() {
        return addFlag;
    }

    public String getEName() {
        return eName;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getPosition() {
        return position;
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

    public void setAddFlag(String addFlag) {
        this.addFlag = addFlag;
    }

    public void setEName(String eName) {
        this.eName = eName;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRegFlag(int regFlag) {
        this.regFlag = regFlag;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }
}
