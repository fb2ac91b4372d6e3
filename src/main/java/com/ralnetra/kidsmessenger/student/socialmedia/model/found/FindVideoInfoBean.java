/*
 * Carries one video's descriptive values, nine strings and a boolean, and makes them Parcelable.
 * writeToParcel, readFromParcel and the Parcel constructor all use the order videoId, videoImg,
 * tagEName, featureType, featureContent, lookSize, rankNo, clientUpTime, videoFlag, qaFlag. Any
 * mismatch shifts the later values into the wrong fields. The boolean is written as a byte because
 * the code writes it with writeByte and reads it with readByte.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model.found;

import android.os.Parcel;
import android.os.Parcelable;

public class FindVideoInfoBean implements Parcelable {

    private String videoId;
    private String videoImg;
    private String tagEName;
    private String featureType;
    private String featureContent;
    private String lookSize;
    private String rankNo;
    private String clientUpTime;
    private String videoFlag;
    /**
     * Defaults to false on an instance made with the no-argument constructor, and stays false
     * unless a Parcel sets it.
     */
    private boolean qaFlag;

    public String getClientUpTime() {
        return clientUpTime;
    }

    public String getFeatureContent() {
        return featureContent;
    }

    public String getFeatureType() {
        return featureType;
    }

    public String getLookSize() {
        return lookSize;
    }

    public boolean getQaFlag() {
        return qaFlag;
    }

    public String getRankNo() {
        return rankNo;
    }

    public String getTagEName() {
        return tagEName;
    }

    public String getVideoFlag() {
        return videoFlag;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {
        this.videoId = source.readString();
        this.videoImg = source.readString();
        this.tagEName = source.readString();
        this.featureType = source.readString();
        this.featureContent = source.readString();
        this.lookSize = source.readString();
        this.rankNo = source.readString();
        this.clientUpTime = source.readString();
        this.videoFlag = source.readString();
        // Any non-zero byte counts as true. writeToParcel only ever writes 1 or 0.
        this.qaFlag = source.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.videoId);
        dest.writeString(this.videoImg);
        dest.writeString(this.tagEName);
        dest.writeString(this.featureType);
        dest.writeString(this.featureContent);
        dest.writeString(this.lookSize);
        dest.writeString(this.rankNo);
        dest.writeString(this.clientUpTime);
        dest.writeString(this.videoFlag);
        // true becomes 1 and false becomes 0. The readers rely on this being the last value
        // written.
        dest.writeByte(this.qaFlag ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves all strings null and qaFlag false; nothing in this class assigns them afterwards
     * except readFromParcel.
     */
    public FindVideoInfoBean() {
    }

    protected FindVideoInfoBean(Parcel in) {
        this.videoId = in.readString();
        this.videoImg = in.readString();
        this.tagEName = in.readString();
        this.featureType = in.readString();
        this.featureContent = in.readString();
        this.lookSize = in.readString();
        this.rankNo = in.readString();
        this.clientUpTime = in.readString();
        this.videoFlag = in.readString();
        this.qaFlag = in.readByte() != 0;
    }

    /**
     * createFromParcel builds through the protected constructor, which mirrors readFromParcel's
     * order.
     */
    public static final Parcelable.Creator<FindVideoInfoBean> CREATOR = new Parcelable.Creator<FindVideoInfoBean>() {
        @Override
        public FindVideoInfoBean createFromParcel(Parcel source) {
            return new FindVideoInfoBean(source);
        }

        @Override
        public FindVideoInfoBean[] newArray(int size) {
            return new FindVideoInfoBean[size];
        }
    };
}
