/*
 * Describes a video tag and lets it cross Android component boundaries as a Parcelable.
 * writeToParcel flattens the fifteen fields in a fixed order. The Parcel constructor, reached
 * through CREATOR, and readFromParcel both read them back in that same order. Getters expose the
 * fields, and only those two read paths set them.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.list.BaseData;

public class VideoTagInfo extends BaseData implements Parcelable {
    private int id;

    private String language;
    private String tagValue;
    private String tagCName;
    private String tagEName;
    private String tagCDetails;
    private String tagEDetails;
    private String delStatus;
    private int tagSort;
    private long updateTime;
    private String tagCoverImg;
    private String ddlTime;
    private String tagSubDetails;
    private String tagTypeId;
    private int fireSize;

    public String getDdlTime() {
        return ddlTime;
    }

    public String getDelStatus() {
        return delStatus;
    }

    public int getFireSize() {
        return fireSize;
    }

    public int getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getTagCDetails() {
        return tagCDetails;
    }

    public String getTagCName() {
        return tagCName;
    }

    public String getTagCoverImg() {
        return tagCoverImg;
    }

    public String getTagEDetails() {
        return tagEDetails;
    }

    public String getTagEName() {
        return tagEName;
    }

    public int getTagSort() {
        return tagSort;
    }

    public String getTagSubDetails() {
        return tagSubDetails;
    }

    public String getTagTypeId() {
        return tagTypeId;
    }

    public String getTagValue() {
        return tagValue;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public int describeContents() {
        // Returns 0, telling Android the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: int id, seven strings, int tagSort, long updateTime, four
        // strings, then int fireSize. Adding, removing or moving a field here must change both
        // readers the same way, or every later read picks up the wrong data.
        dest.writeInt(this.id);
        dest.writeString(this.language);
        dest.writeString(this.tagValue);
        dest.writeString(this.tagCName);
        dest.writeString(this.tagEName);
        dest.writeString(this.tagCDetails);
        dest.writeString(this.tagEDetails);
        dest.writeString(this.delStatus);
        dest.writeInt(this.tagSort);
        dest.writeLong(this.updateTime);
        dest.writeString(this.tagCoverImg);
        dest.writeString(this.ddlTime);
        dest.writeString(this.tagSubDetails);
        dest.writeString(this.tagTypeId);
        dest.writeInt(this.fireSize);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Refills this existing object in writeToParcel's order. It overrides a supertype method
        // and repeats the constructor's reads, so the two must change together.
        this.id = source.readInt();
        this.language = source.readString();
        this.tagValue = source.readString();
        this.tagCName = source.readString();
        this.tagEName = source.readString();
        this.tagCDetails = source.readString();
        this.tagEDetails = source.readString();
        this.delStatus = source.readString();
        this.tagSort = source.readInt();
        this.updateTime = source.readLong();
        this.tagCoverImg = source.readString();
        this.ddlTime = source.readString();
        this.tagSubDetails = source.readString();
        this.tagTypeId = source.readString();
        this.fireSize = source.readInt();
    }

    public VideoTagInfo() {
    }

    /**
     * Protected, so code outside the package and subclasses rebuilds instances through CREATOR. A
     * null written with writeString comes back as null from readString.
     */
    protected VideoTagInfo(Parcel in) {
        this.id = in.readInt();
        this.language = in.readString();
        this.tagValue = in.readString();
        this.tagCName = in.readString();
        this.tagEName = in.readString();
        this.tagCDetails = in.readString();
        this.tagEDetails = in.readString();
        this.delStatus = in.readString();
        this.tagSort = in.readInt();
        this.updateTime = in.readLong();
        this.tagCoverImg = in.readString();
        this.ddlTime = in.readString();
        this.tagSubDetails = in.readString();
        this.tagTypeId = in.readString();
        this.fireSize = in.readInt();
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild instances. newArray
     * returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<VideoTagInfo> CREATOR = new Parcelable.Creator<VideoTagInfo>() {
        @Override
        public VideoTagInfo createFromParcel(Parcel source) {
            return new VideoTagInfo(source);
        }

        @Override
        public VideoTagInfo[] newArray(int size) {
            return new VideoTagInfo[size];
        }
    };
}
