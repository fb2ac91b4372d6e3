/*
 * Holds one friend request (requesting user's id, English name, avatar URL, add time and request
 * type) as a Parcelable, so it can travel in a fragment's argument Bundle from DialogAcceptAdapter
 * to RegisterAcceptFragment.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * There is no equals or hashCode override, so DialogAcceptAdapter's page ids come from object
 * identity, not from field values.
 */
public class RegisterAcceptBean implements Parcelable {
    //注册用户id
    private String friendUserId;
    //注册用户英文名
    private String friendEName;
    //注册用户头像
    private String friendHeadImgUrl;
    //添加时间
    private String addTime;
    //消息类型 InviteUserAdd 邀请添加 AddressBookUserAdd 通讯录添加
    private String addFriendMsgType;

    public String getAddFriendMsgType() {
        return addFriendMsgType;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getFriendEName() {
        return friendEName;
    }

    public String getFriendHeadImgUrl() {
        return friendHeadImgUrl;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    public void setAddFriendMsgType(String addFriendMsgType) {
        this.addFriendMsgType = addFriendMsgType;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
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


    @Override
    public int describeContents() {
        // This is zero because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeToParcel, readFromParcel and the Parcel constructor must all use the same field
        // order: user id, English name, avatar URL, add time, message type. Changing one without
        // the others shifts every value read after it.
        dest.writeString(this.friendUserId);
        dest.writeString(this.friendEName);
        dest.writeString(this.friendHeadImgUrl);
        dest.writeString(this.addTime);
        dest.writeString(this.addFriendMsgType);
    }

    /**
     * Overwrites every field of an existing instance instead of building a new one.
     */
    public void readFromParcel(Parcel source) {
        this.friendUserId = source.readString();
        this.friendEName = source.readString();
        this.friendHeadImgUrl = source.readString();
        this.addTime = source.readString();
        this.addFriendMsgType = source.readString();
    }

    /**
     * Leaves every field null until the setters fill it. RegisterAcceptFragment compares the type
     * with constant strings, so a null type matches neither branch.
     */
    public RegisterAcceptBean() {
    }

    protected RegisterAcceptBean(Parcel in) {
        this.friendUserId = in.readString();
        this.friendEName = in.readString();
        this.friendHeadImgUrl = in.readString();
        this.addTime = in.readString();
        this.addFriendMsgType = in.readString();
    }

    /**
     * Parcelable requires this. Bundle.getParcelable uses it to rebuild the bean, and newArray
     * sizes the arrays used for typed array reads.
     */
    public static final Parcelable.Creator<RegisterAcceptBean> CREATOR = new Parcelable.Creator<RegisterAcceptBean>() {
        @Override
        public RegisterAcceptBean createFromParcel(Parcel source) {
            return new RegisterAcceptBean(source);
        }

        @Override
        public RegisterAcceptBean[] newArray(int size) {
            return new RegisterAcceptBean[size];
        }
    };
}
