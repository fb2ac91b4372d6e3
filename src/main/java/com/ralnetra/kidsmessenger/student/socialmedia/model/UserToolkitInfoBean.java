/*
 * Holds four text labels (gift, bomb, like, friend) with a matching URL string for each, and can
 * be passed between Android components as a Parcelable. The URL getters run the stored value
 * through AESOperator.getInstance().decryptUrl on every call. The setters, text getters and parcel
 * code handle the stored form unchanged. writeToParcel, the Parcel constructor and readFromParcel
 * share one field order, which must stay the same in all three.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.aes.AESOperator;

public class UserToolkitInfoBean implements Parcelable {
    /**
     * Required by Parcelable. It rebuilds an instance through the protected Parcel constructor,
     * and newArray returns an array whose slots are all null.
     */
    public static final Creator<UserToolkitInfoBean> CREATOR = new Creator<UserToolkitInfoBean>() {
        @Override
        public UserToolkitInfoBean createFromParcel(Parcel source) {
            return new UserToolkitInfoBean(source);
        }

        @Override
        public UserToolkitInfoBean[] newArray(int size) {
            return new UserToolkitInfoBean[size];
        }
    };
    private String bombTxt;

    private String bombTxtUrl;

    private String friendTxt;

    private String friendTxtUrl;

    private String giftTxt;

    private String giftTxtUrl;

    private String likeTxt;

    private String likeTxtUrl;

    public UserToolkitInfoBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: the texts for gift, bomb, like and friend,
     * then their URLs in the same order. Every field is a String, so swapping two reads would
     * silently put a value in the wrong field.
     */
    protected UserToolkitInfoBean(Parcel in) {
        this.giftTxt = in.readString();
        this.bombTxt = in.readString();
        this.likeTxt = in.readString();
        this.friendTxt = in.readString();
        this.giftTxtUrl = in.readString();
        this.bombTxtUrl = in.readString();
        this.likeTxtUrl = in.readString();
        this.friendTxtUrl = in.readString();
    }

    public String getBombTxt() {
        return bombTxt;
    }

    public String getBombTxtUrl() {
        // Returns the decryptUrl result for the stored value, not the value given to
        // setBombTxtUrl, and recomputes it on each call. The other three URL getters work the same
        // way.
        return AESOperator.getInstance().decryptUrl(bombTxtUrl);
    }

    public String getFriendTxt() {
        return friendTxt;
    }

    public String getFriendTxtUrl() {
        return AESOperator.getInstance().decryptUrl(friendTxtUrl);
    }

    public String getGiftTxt() {
        return giftTxt;
    }

    public String getGiftTxtUrl() {
        return AESOperator.getInstance().decryptUrl(giftTxtUrl);
    }

    public String getLikeTxt() {
        return likeTxt;
    }

    public String getLikeTxtUrl() {
        return AESOperator.getInstance().decryptUrl(likeTxtUrl);
    }

    /**
     * Repeats the constructor's read order so an existing instance can be refilled. Keep it in
     * step with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        this.giftTxt = in.readString();
        this.bombTxt = in.readString();
        this.likeTxt = in.readString();
        this.friendTxt = in.readString();
        this.giftTxtUrl = in.readString();
        this.bombTxtUrl = in.readString();
        this.likeTxtUrl = in.readString();
        this.friendTxtUrl = in.readString();
    }


    public void setBombTxt(String bombTxt) {
        this.bombTxt = bombTxt;
    }

    public void setBombTxtUrl(String bombTxtUrl) {
        // Stores the argument unchanged. getBombTxtUrl later returns it through decryptUrl, so
        // pass the form decryptUrl takes.
        this.bombTxtUrl = bombTxtUrl;
    }

    public void setFriendTxt(String friendTxt) {
        this.friendTxt = friendTxt;
    }

    public void setFriendTxtUrl(String friendTxtUrl) {
        this.friendTxtUrl = friendTxtUrl;
    }

    public void setGiftTxt(String giftTxt) {
        this.giftTxt = giftTxt;
    }

    public void setGiftTxtUrl(String giftTxtUrl) {
        this.giftTxtUrl = giftTxtUrl;
    }

    public void setLikeTxt(String likeTxt) {
        this.likeTxt = likeTxt;
    }

    public void setLikeTxtUrl(String likeTxtUrl) {
        this.likeTxtUrl = likeTxtUrl;
    }

    @Override
    public int describeContents() {
        // 0 marks the parcel as holding no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.giftTxt);
        dest.writeString(this.bombTxt);
        dest.writeString(this.likeTxt);
        dest.writeString(this.friendTxt);
        // Writes the stored URL strings, not the decrypted ones, so the receiver's getters run
        // decryptUrl on them again.
        dest.writeString(this.giftTxtUrl);
        dest.writeString(this.bombTxtUrl);
        dest.writeString(this.likeTxtUrl);
        dest.writeString(this.friendTxtUrl);
    }

}
