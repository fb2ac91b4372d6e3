/*
 * Holds one friend entry (two ids, an avatar URL, two name strings and a new-message count) that
 * can be passed between Android components as a Parcel. writeToParcel and the Parcel constructor
 * move the seven fields in one fixed order, and CREATOR hands that constructor to the framework,
 * so writing and then reading rebuilds the same field values. MessageEvent can carry an instance
 * as its payload.
 */
package com.nortenia.util.util.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AddBestFriendModel implements Parcelable {
    /**
     * Boxed Long, so the no-argument constructor leaves it null, while an object rebuilt from a
     * Parcel always gets a non-null value from readLong.
     */
    private Long id;
    private String friendUserId;//userId
    private int friendNewMsgSize;
    private String headImgUrl;
    private String friendUserAccId;
    private String cName;
    private String eName;

    public AddBestFriendModel(Long id, String friendUserId, int friendNewMsgSize, String headImgUrl, String friendUserAccId, String cName, String eName) {
        this.id = id;
        this.friendUserId = friendUserId;
        this.friendNewMsgSize = friendNewMsgSize;
        this.headImgUrl = headImgUrl;
        this.friendUserAccId = friendUserAccId;
        this.cName = cName;
        this.eName = eName;
    }

    public AddBestFriendModel() {
    }

    public int getFriendNewMsgSize() {
        return this.friendNewMsgSize;
    }

    public String getFriendUserAccId() {
        return this.friendUserAccId;
    }

    public String getFriendUserId() {
        return this.friendUserId;
    }

    public String getHeadImgUrl() {
        return this.headImgUrl;
    }

    public Long getId() {
        return this.id;
    }

    public String getcName() {
        return this.cName;
    }

    public String geteName() {
        return this.eName;
    }

    public void setFriendNewMsgSize(int friendNewMsgSize) {
        this.friendNewMsgSize = friendNewMsgSize;
    }

    public void setFriendUserAccId(String friendUserAccId) {
        this.friendUserAccId = friendUserAccId;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public void seteName(String eName) {
        this.eName = eName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly: a Parcel stores values without
     * names, so swapping two writeString calls would silently swap those two fields on the reading
     * side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.friendUserId);
        dest.writeInt(this.friendNewMsgSize);
        dest.writeString(this.headImgUrl);
        dest.writeString(this.friendUserAccId);
        dest.writeString(this.cName);
        dest.writeString(this.eName);
    }

    /**
     * Reads in the exact order writeToParcel wrote; the framework reaches it through CREATOR.
     */
    public AddBestFriendModel(Parcel in) {
        this.id = in.readLong();
        this.friendUserId = in.readString();
        this.friendNewMsgSize = in.readInt();
        this.headImgUrl = in.readString();
        this.friendUserAccId = in.readString();
        this.cName = in.readString();
        this.eName = in.readString();
    }

    public static final Parcelable.Creator<AddBestFriendModel> CREATOR = new Parcelable.Creator<AddBestFriendModel>() {
        @Override
        public AddBestFriendModel createFromParcel(Parcel source) {
            return new AddBestFriendModel(source);
        }

        @Override
        public AddBestFriendModel[] newArray(int size) {
            return new AddBestFriendModel[size];
        }
    };
}
