/*
 * Holds another user's public profile and can travel between Android components as a Parcel.
 * writeToParcel writes the thirteen fields in a fixed order, and the Parcel constructor reads them
 * back in that same order. CREATOR calls that constructor when the system rebuilds an object.
 * getHeadImgUrl falls back to the video image when no head image is set, and getUserId and
 * setUserId are aliases for id.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.acount;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 用户公共信息类，可序列化为 Parcel
 */
public class OtherUserModel  implements Parcelable {
    /** id */
    private String id;
    /** 中文名 */
    private String cName;
    /** 英文名 */
    public String eName;
    /** 性别 */
    private int gender;
    /** 国家 */
    private String country;
    /** 视频链接 */
    private String vcrUrl;
    /** 视频图片链接 */
    private String vcrImgUrl;
    /** 头像图片链接 */
    private String headImgUrl;
    /** 年级 */
    private String grade;
    /** 时差 */
    private long timeDifference;
    /** 定位 */
    private String location;
    private String school;
    private String userName;

    public String getCountry() {
        return country;
    }

    public int getGender() {
        return gender;
    }

    public String getGrade() {
        return grade;
    }

    /** 没有头像时用视频图片代替 */
    public String getHeadImgUrl() {
        // TextUtils.isEmpty treats null and "" the same, so either one falls back to vcrImgUrl.
        // Example: headImgUrl "" and vcrImgUrl "v.jpg" give "v.jpg". When both are unset the
        // result is null.
        if (TextUtils.isEmpty(headImgUrl)){
            return vcrImgUrl;
        }else{
            return headImgUrl;
        }
    }

    public String getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public String getSchool() {
        return school;
    }

    public long getTimeDifference() {
        return timeDifference;
    }

    /**
     * Reads the same field as getId, under a second name.
     */
    public String getUserId() {
        return id;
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

    public void setCountry(String country) {
        this.country = country;
    }

    /** 性别 */
    public void setGender(int gender) {
        this.gender = gender;
    }

    /** 年级 */
    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * Stores the raw value; reads go through getHeadImgUrl, which may return the video image
     * instead.
     */
    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setTimeDifference(long timeDifference) {
        this.timeDifference = timeDifference;
    }

    public void setUserId(String id) {
        this.id = id;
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

    /**
     * Leaves every String null and gender and timeDifference at 0.
     */
    public OtherUserModel() {
    }

    /**
     * Android calls createFromParcel to rebuild an object sent through a Bundle or Intent; this
     * creator always returns an OtherUserModel.
     */
    public static final Creator<OtherUserModel> CREATOR = new Creator<OtherUserModel>() {
        @Override
        public OtherUserModel createFromParcel(Parcel source) {
            return new OtherUserModel(source);
        }

        @Override
        public OtherUserModel[] newArray(int size) {
            return new OtherUserModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. The constructor below must read the same types in the
        // same order, so a new field must be added at the same position in both.
        dest.writeString(this.id);
        dest.writeString(this.cName);
        dest.writeString(this.eName);
        dest.writeInt(this.gender);
        dest.writeString(this.country);
        dest.writeString(this.vcrUrl);
        dest.writeString(this.vcrImgUrl);
        dest.writeString(this.headImgUrl);
        dest.writeString(this.grade);
        dest.writeLong(this.timeDifference);
        dest.writeString(this.location);
        dest.writeString(this.school);
        dest.writeString(this.userName);
    }

    protected OtherUserModel(Parcel in) {
        // Mirrors writeToParcel step by step; a mismatch would shift every later value into the
        // wrong field.
        this.id = in.readString();
        this.cName = in.readString();
        this.eName = in.readString();
        this.gender = in.readInt();
        this.country = in.readString();
        this.vcrUrl = in.readString();
        this.vcrImgUrl = in.readString();
        this.headImgUrl = in.readString();
        this.grade = in.readString();
        this.timeDifference = in.readLong();
        this.location = in.readString();
        this.school = in.readString();
        this.userName = in.readString();
    }
}
