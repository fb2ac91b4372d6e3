/*
 * Parcelable description of one video: author id, playback and thumbnail URLs, description, size,
 * duration text, a return code, upload time, check status, type and a locking flag. It is filled
 * through setters or rebuilt from a Parcel via CREATOR, and MessageEvent can carry one as its
 * payload. writeToParcel and the protected Parcel constructor handle the twelve fields in one
 * shared order, which is what brings a parceled copy back with the same values.
 */
package com.nortenia.util.util.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoModel implements Parcelable {
    /**
     * Plain string constants; COMING_VIDEO holds the text "1", not an int, so a comparison with it
     * has to use String.equals.
     */
    public static final String READ = "READ";
    public static final String UNREAD = "UNREAD";
    public static final String COMING_VIDEO = "1";

    private long id;
    private String userId;//作者
    private String videoUrl;//视频播放地址
    private String videoImg;//视频缩略图
    private String videoDes;//视频描述
    private long videoSize;//视频大小
    /**
     * Duration is kept as text rather than a number, so it passes through Parcel and toString
     * unchanged, and any arithmetic on it needs parsing first.
     */
    private String durating; //视频时长

    /**
     * The only int field; it is written with writeInt between durating and videoUpTime, and read
     * back at the same point.
     */
    private int retCode;
    private String videoUpTime;//视频上传日期

    private String videoCheckStatus;//视频状态

    private String videoType;

    private String lockingStatus;//加锁视频标记

    /**
     * Leaves id, videoSize and retCode at 0 and every string null until the setters run.
     */
    public VideoModel() {

    }

    public String getDurating() {
      return durating;
    }

    public long getId() {
        return this.id;
    }

    public String getLockingStatus() {
        return this.lockingStatus;
    }

    public int getRetCode() {
        return this.retCode;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getVideoCheckStatus() {
        return videoCheckStatus;
    }

    public String getVideoDes() {
        return this.videoDes;
    }

    public String getVideoImg() {
        return this.videoImg;
    }

    public long getVideoSize() {
        return this.videoSize;
    }

    public String getVideoType() {
        return this.videoType;
    }

    public String getVideoUpTime() {
        return videoUpTime;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public void setDurating(String durating) {
        this.durating = durating;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLockingStatus(String lockingStatus) {
        this.lockingStatus = lockingStatus;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoCheckStatus(String videoCheckStatus) {
        this.videoCheckStatus = videoCheckStatus;
    }

    public void setVideoDes(String videoDes) {
        this.videoDes = videoDes;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setVideoUpTime(String videoUpTime) {
        this.videoUpTime = videoUpTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Lists all twelve fields, strings quoted and numbers bare, e.g. VideoModel{id=5, userId='u1',
     * ..., lockingStatus='null'} for unset strings.
     */
    @Override
    public String toString() {
        return "VideoModel{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoImg='" + videoImg + '\'' +
                ", videoDes='" + videoDes + '\'' +
                ", videoSize=" + videoSize +
                ", durating='" + durating + '\'' +
                ", retCode=" + retCode +
                ", videoUpTime='" + videoUpTime + '\'' +
                ", videoCheckStatus='" + videoCheckStatus + '\'' +
                ", videoType='" + videoType + '\'' +
                ", lockingStatus='" + lockingStatus + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, then userId, videoUrl, videoImg, videoDes, videoSize, durating, retCode and the
     * four remaining strings; a Parcel keeps no field names, so the constructor below must read
     * the same types in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.videoUrl);
        dest.writeString(this.videoImg);
        dest.writeString(this.videoDes);
        dest.writeLong(this.videoSize);
        dest.writeString(this.durating);
        dest.writeInt(this.retCode);
        dest.writeString(this.videoUpTime);
        dest.writeString(this.videoCheckStatus);
        dest.writeString(this.videoType);
        dest.writeString(this.lockingStatus);
    }

    /**
     * Protected, so code outside this package and its subclasses reaches it through
     * CREATOR.createFromParcel.
     */
    protected VideoModel(Parcel in) {
        this.id = in.readLong();
        this.userId = in.readString();
        this.videoUrl = in.readString();
        this.videoImg = in.readString();
        this.videoDes = in.readString();
        this.videoSize = in.readLong();
        this.durating = in.readString();
        this.retCode = in.readInt();
        this.videoUpTime = in.readString();
        this.videoCheckStatus = in.readString();
        this.videoType = in.readString();
        this.lockingStatus = in.readString();
    }

    /**
     * Lets Android rebuild VideoModel objects, and arrays of them, from a Parcel.
     */
    public static final Creator<VideoModel> CREATOR = new Creator<VideoModel>() {
        @Override
        public VideoModel createFromParcel(Parcel source) {
            return new VideoModel(source);
        }

        @Override
        public VideoModel[] newArray(int size) {
            return new VideoModel[size];
        }
    };
}
