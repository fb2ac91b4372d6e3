/*
 * Records one video delivery entry: a long id, videoId, userId, friendUserId, read status, send
 * and read times, and send status, all but id as strings. It implements Parcelable so it can
 * travel between Android components. writeToParcel and the Parcel constructor must handle the
 * eight fields in the same order, and CREATOR is what the framework calls to rebuild an instance.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * NetVideoUser 类
 */
public class NetVideoUser implements Parcelable {

    private long id;
    private String videoId;
    private String userId;
    private String friendUserId;
    private String videoReadStatus;
    private String videoSendTime;
    private String videoReadTime;
    private String sendStatus;

    public long getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    public String getVideoReadTime() {
        return videoReadTime;
    }

    public String getVideoReadStatus() {
        return videoReadStatus;
    }

    public String getVideoSendTime() {
        return videoSendTime;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getSendStatus() {
        return sendStatus;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoSendTime(String videoSendTime) {
        this.videoSendTime = videoSendTime;
    }

    public void setVideoReadTime(String videoReadTime) {
        this.videoReadTime = videoReadTime;
    }

    public void setVideoReadStatus(String videoReadStatus) {
        this.videoReadStatus = videoReadStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
    }

    public void setSendStatus(String sendStatus) {
        this.sendStatus = sendStatus;
    }

    /*-----------------------------------------实现 Parcelable 接口-----------------------------------------------------*/
    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, which is what this flag reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        // The order is fixed: id as a long, then seven strings. The Parcel constructor reads in
        // exactly this order, so a string inserted after videoId here but not there would be read
        // back as userId, shifting every later field.
        dest.writeLong(id);
        dest.writeString(videoId);
        dest.writeString(userId);
        dest.writeString(friendUserId);
        dest.writeString(videoReadStatus);
        dest.writeString(videoSendTime);
        dest.writeString(videoReadTime);
        dest.writeString(sendStatus);
    }

    /**
     * This must be declared because the Parcel constructor would otherwise remove the implicit
     * no-argument one. It lets callers build an instance field by field through the setters.
     */
    public NetVideoUser() {

    }

    protected NetVideoUser(Parcel in) {
        id = in.readLong();
        videoId = in.readString();
        userId = in.readString();
        friendUserId = in.readString();
        videoReadStatus = in.readString();
        videoSendTime = in.readString();
        videoReadTime = in.readString();
        sendStatus = in.readString();
    }

    /**
     * Android finds this through the public static final field named CREATOR. It calls
     * createFromParcel to rebuild one instance and newArray to size an array of them.
     */
    public static final Parcelable.Creator<NetVideoUser> CREATOR = new Parcelable.Creator<NetVideoUser>() {
        @Override
        public NetVideoUser createFromParcel(Parcel in) {
            return new NetVideoUser(in);
        }

        @Override
        public NetVideoUser[] newArray(int size) {
            return new NetVideoUser[size];
        }
    };
}
