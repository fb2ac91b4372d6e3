/*
 * Immutable payload of system-style messages: image and click URLs, a type string, a description,
 * a title and a long time value. It serves as busData for ShakeModle, SelfVlogModle and
 * UpBoardModle. With no public constructor or setters, its values come from Gson reflection when
 * BeanUtils parses extras, or from a Parcel through CREATOR.
 */
package com.nortenia.util.util.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SysMsgModleResule implements Parcelable {
    private final String imgUrl;
    private final String clickUrl;
    private final String sysMsgType;
    private final String description;
    private final String title;
    /**
     * Primitive long, so it reads 0 when the JSON has no time key.
     */
    private final long time;

    protected SysMsgModleResule(Parcel in) {
        imgUrl = in.readString();
        clickUrl = in.readString();
        sysMsgType = in.readString();
        description = in.readString();
        title = in.readString();
        time = in.readLong();
    }

    public static final Creator<SysMsgModleResule> CREATOR = new Creator<SysMsgModleResule>() {
        @Override
        public SysMsgModleResule createFromParcel(Parcel in) {
            return new SysMsgModleResule(in);
        }

        @Override
        public SysMsgModleResule[] newArray(int size) {
            return new SysMsgModleResule[size];
        }
    };

    public String getClickUrl() {
        return clickUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSysMsgType() {
        return sysMsgType;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "Result{" +
                "imgUrl='" + imgUrl + '\'' +
                ", clickUrl='" + clickUrl + '\'' +
                ", sysMsgType='" + sysMsgType + '\'' +
                ", description='" + description + '\'' +
                ", title='" + title + '\'' +
                ", time=" + time +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five strings and then the long, the same sequence the protected Parcel
     * constructor reads; reordering either side corrupts the rebuilt object.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(imgUrl);
        parcel.writeString(clickUrl);
        parcel.writeString(sysMsgType);
        parcel.writeString(description);
        parcel.writeString(title);
        parcel.writeLong(time);
    }
}
