/*
 * Pairs a FindUserInfoBean with a FindVideoInfoBean so a single video item can cross a Parcel.
 * Each part is written with writeParcelable and read with readParcelable using that class's
 * loader, so a null part is written as null and read back as null. The user part comes first in
 * every writer and reader, and the order must stay the same in all of them.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model.found;

import android.os.Parcel;
import android.os.Parcelable;

public class FindVideoBean implements Parcelable {

    private FindUserInfoBean userInfo;
    private FindVideoInfoBean videoInfo;

    public FindUserInfoBean getUserInfo() {
        return userInfo;
    }

    public FindVideoInfoBean getVideoInfo() {
        return videoInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {
        this.userInfo = source.readParcelable(FindUserInfoBean.class.getClassLoader());
        this.videoInfo = source.readParcelable(FindVideoInfoBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passing flags through lets both nested objects see the same write flags as this one.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.videoInfo, flags);
    }

    public FindVideoBean() {
    }

    protected FindVideoBean(Parcel in) {
        this.userInfo = in.readParcelable(FindUserInfoBean.class.getClassLoader());
        this.videoInfo = in.readParcelable(FindVideoInfoBean.class.getClassLoader());
    }

    /**
     * Static field Android looks up by name; createFromParcel delegates to the protected
     * constructor, which reads user first, then video.
     */
    public static final Parcelable.Creator<FindVideoBean> CREATOR = new Parcelable.Creator<FindVideoBean>() {
        @Override
        public FindVideoBean createFromParcel(Parcel source) {
            return new FindVideoBean(source);
        }

        @Override
        public FindVideoBean[] newArray(int size) {
            return new FindVideoBean[size];
        }
    };
}
