/*
 * Observable, parcelable state holder with selection, recording and display flags, tag text, video
 * and game paths or URLs, a cover image path, an icon, group data and a list of selected users.
 * Every setter returns this so calls can be chained. Some setters call notifyPropertyChanged so
 * bound views refresh; the rest change the field silently. Only a subset of the fields travels
 * through a Parcel, and writeToParcel, the Parcel constructor and readFromParcel must write and
 * read that subset in the same order.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;

import java.util.ArrayList;
import java.util.List;

public class SwitchModelsBean extends BaseObservable implements Parcelable {

    private boolean isSelected;
    /**
     * -1 is the default before a position is assigned. The value is written to and read from the
     * Parcel, so a round trip keeps it.
     */
    private int currentPosition = -1;
    private boolean isShowTag;
    /**
     * Starts true. It is not in the Parcel, so an object rebuilt by CREATOR gets true again rather
     * than the sender's value.
     */
    private boolean isShowMb = true;
    private boolean isQaClicked;
    private boolean isShowQAView;
    private boolean isWyd;
    private boolean isEnd;
    private boolean isRecording;
    private String tagName;
    private String ctagSubDetails;
    private String videoPath;
    private String pickGamePath;
    private String pickGameUrl;
    private String videoImg;
    private String videoUrl;
    private String videoId;
    private String mCoverImagePath;
    private int normalIcon;
    private String groupType;
    private String honestMsg;
    private int gameStickerW;
    private int gameStickerH;
    private List<UserModel> mSelectData;

    public String getCtagSubDetails() {
        return ctagSubDetails;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getHonestMsg() {
        return honestMsg;
    }

    public int getNormalIcon() {
        return normalIcon;
    }

    public String getPickGamePath() {
        return pickGamePath;
    }

    public String getPickGameUrl() {
        return pickGameUrl;
    }

    public String getTagName() {
        return tagName;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getmCoverImagePath() {
        return mCoverImagePath;
    }

    public List<UserModel> getmSelectData() {
        return mSelectData;
    }

    public boolean isEnd () {
        return isEnd;
    }

    public boolean isQaClicked () {
        return isQaClicked;
    }

    public boolean isRecording () {
        return isRecording;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowMb () {
        return isShowMb;
    }

    public boolean isShowQAView () {
        return isShowQAView;
    }

    public boolean isShowTag() {
        return isShowTag;
    }

    public boolean isWyd () {
        return isWyd;
    }

    // The numbers passed to notifyPropertyChanged are generated data binding property ids.
    public SwitchModelsBean setCtagSubDetails(String ctagSubDetails) {
        this.ctagSubDetails = ctagSubDetails;
        notifyPropertyChanged(4);
        return this;
    }

    /**
     * This setter only stores the value and sends no change notification, so observers are not
     * told. The same holds for the setters of groupType, honestMsg, normalIcon, the pick-game
     * fields, isSelected, isShowTag, the video and cover fields, and mSelectData.
     */
    public SwitchModelsBean setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    public SwitchModelsBean setEnd (boolean end) {
        isEnd = end;
        notifyPropertyChanged(6);
        return this;
    }

    public SwitchModelsBean setGroupType(String groupType) {
        this.groupType = groupType;
        return this;
    }

    public SwitchModelsBean setHonestMsg(String honestMsg) {
        this.honestMsg = honestMsg;
        return this;
    }

    public SwitchModelsBean setNormalIcon(int normalIcon) {
        this.normalIcon = normalIcon;
        return this;
    }

    public SwitchModelsBean setPickGamePath(String pickGamePath) {
        this.pickGamePath = pickGamePath;
        return this;
    }

    public SwitchModelsBean setPickGameUrl(String pickGameUrl) {
        this.pickGameUrl = pickGameUrl;
        return this;
    }

    public SwitchModelsBean setQaClicked(boolean qaClicked) {
        isQaClicked = qaClicked;
        notifyPropertyChanged(19);
        return this;
    }

    public SwitchModelsBean setRecording (boolean recording) {
        isRecording = recording;
        notifyPropertyChanged(20);
        return this;
    }

    public SwitchModelsBean setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    public SwitchModelsBean setShowMb(boolean showMb) {
        isShowMb = showMb;
        notifyPropertyChanged(24);
        return this;
    }

    public SwitchModelsBean setShowQAView(boolean showQAView) {
        isShowQAView = showQAView;
        notifyPropertyChanged(25);
        return this;
    }

    public SwitchModelsBean setShowTag(boolean showTag) {
        isShowTag = showTag;
        return this;
    }

    public SwitchModelsBean setTagName(String tagName) {
        this.tagName = tagName;
        notifyPropertyChanged(28);
        return this;
    }

    public SwitchModelsBean setVideoId(String videoId) {
        this.videoId = videoId;
        return this;
    }

    public SwitchModelsBean setVideoImg(String videoImg) {
        this.videoImg = videoImg;
        return this;
    }

    public SwitchModelsBean setVideoPath(String videoPath) {
        this.videoPath = videoPath;
        return this;
    }

    public SwitchModelsBean setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    /**
     * The setter for isWyd is named setWydStatus. It still returns this and notifies with its own
     * property id.
     */
    public SwitchModelsBean setWydStatus (boolean wyd) {
        isWyd = wyd;
        notifyPropertyChanged(36);
        return this;
    }

    public SwitchModelsBean setmCoverImagePath(String mCoverImagePath) {
        this.mCoverImagePath = mCoverImagePath;
        return this;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up here.
     */
    public SwitchModelsBean setmSelectData(List<UserModel> mSelectData) {
        this.mSelectData = mSelectData;
        return this;
    }

    public SwitchModelsBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: an int, two strings, two
     * bytes, five strings, then the list. Any mismatch shifts every later read. Field initializers
     * run first, so fields that are not in the Parcel keep their defaults; isShowMb, for example,
     * is true.
     */
    protected SwitchModelsBean(Parcel in) {
        currentPosition = in.readInt();
        pickGamePath = in.readString();
        pickGameUrl = in.readString();
        // A byte of 1 is written for true, so any nonzero byte reads back as true.
        isSelected = in.readByte() != 0;
        isRecording = in.readByte() != 0;
        videoImg = in.readString();
        videoUrl = in.readString();
        videoId = in.readString();
        groupType = in.readString();
        honestMsg = in.readString();
        // A fresh list is created for readList to fill, so a null list written by writeList comes
        // back as an empty list, not null.
        mSelectData = new ArrayList<UserModel>();
        in.readList(mSelectData, UserModel.class.getClassLoader());
    }

    /**
     * Runs the same reading sequence as the Parcel constructor, but on an existing object. Fields
     * outside the parcelled subset are not reset and keep whatever values this object already had.
     * Keep this method in step with the constructor and with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        currentPosition = in.readInt();
        pickGamePath = in.readString();
        pickGameUrl = in.readString();
        isSelected = in.readByte() != 0;
        isRecording = in.readByte() != 0;
        videoImg = in.readString();
        videoUrl = in.readString();
        videoId = in.readString();
        groupType = in.readString();
        honestMsg = in.readString();
        mSelectData = new ArrayList<UserModel>();
        in.readList(mSelectData, UserModel.class.getClassLoader());
    }

    /**
     * Used by the Parcelable framework to rebuild instances. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<SwitchModelsBean> CREATOR = new Creator<SwitchModelsBean>() {
        @Override
        public SwitchModelsBean createFromParcel(Parcel in) {
            return new SwitchModelsBean(in);
        }

        @Override
        public SwitchModelsBean[] newArray(int size) {
            return new SwitchModelsBean[size];
        }
    };

    /**
     * Writes eleven values in a fixed order. isShowTag, isShowMb, isQaClicked, isShowQAView,
     * isWyd, isEnd, tagName, ctagSubDetails, videoPath, mCoverImagePath, normalIcon and the two
     * game sticker sizes are not written. To parcel another field, append it here and at the same
     * point in both readers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(currentPosition);
        dest.writeString(pickGamePath);
        dest.writeString(pickGameUrl);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isRecording ? 1 : 0));
        dest.writeString(videoImg);
        dest.writeString(videoUrl);
        dest.writeString(videoId);
        dest.writeString(groupType);
        dest.writeString(honestMsg);
        dest.writeList(mSelectData);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
