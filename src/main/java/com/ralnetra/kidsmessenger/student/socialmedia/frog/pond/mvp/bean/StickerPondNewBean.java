/*
 * Same fields, accessors and parcel layout as StickerPondBean, and it also extends BaseData. It
 * moves a page of StickerVideoBean items, paging values, ext1, cusPosition, a VideoTagInfo and an
 * isFirst flag through an Android Parcel. writeToParcel sets the order of the values, and both the
 * Parcel constructor and readFromParcel must read in that order, so an edit must touch all three.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.list.BaseData;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VideoTagInfo;

import java.util.ArrayList;

/**
 * 贴纸的集合
 *
 */
public class StickerPondNewBean extends BaseData implements Parcelable {
    private ArrayList<StickerVideoBean> findRespVoList;
    /**
     * This boxed Integer may hold null; writeValue tags the value's type so readValue returns null
     * or an Integer, which is then cast.
     */
    private Integer findRespVoListSize;
    private String pageSet;
    private Integer totalSize;
    private String ext1;
    private int cusPosition;
    /**
     * Stored as extObj but exposed through getVideoTagInfo and setVideoTagInfo.
     */
    private VideoTagInfo extObj;
    private boolean isFirst;

    public StickerPondNewBean() {

    }

    public int getCusPosition() {
        return cusPosition;
    }

    public String getExt1() {
        return ext1;
    }

    public ArrayList<StickerVideoBean> getFindRespVoList() {
        return findRespVoList;
    }

    public Integer getFindRespVoListSize() {
        return findRespVoListSize;
    }

    public String getPageSet() {
        return pageSet;
    }

    public Integer getTotalSize() {
        return totalSize;
    }

    public VideoTagInfo getVideoTagInfo() {
        return extObj;
    }

    public boolean isFirst() {
        return isFirst;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flattened into the parcel.
        return 0;
    }

    @Override
    public void readFromParcel(Parcel in) {
        findRespVoList = in.createTypedArrayList(StickerVideoBean.CREATOR);
        findRespVoListSize = (Integer) in.readValue(Integer.class.getClassLoader());
        pageSet = in.readString();
        totalSize = (Integer) in.readValue(Integer.class.getClassLoader());
        ext1 = in.readString();
        // cusPosition is a primitive int, written with writeInt, so unlike the Integer fields it
        // cannot carry null.
        cusPosition = in.readInt();
        extObj = in.readParcelable(VideoTagInfo.class.getClassLoader());
        isFirst = in.readInt() != 0;
    }

    public void setCusPosition(int cusPosition) {
        this.cusPosition = cusPosition;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public void setFindRespVoList(ArrayList<StickerVideoBean> findRespVoList) {
        this.findRespVoList = findRespVoList;
    }

    public void setFindRespVoListSize(Integer findRespVoListSize) {
        this.findRespVoListSize = findRespVoListSize;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setPageSet(String pageSet) {
        this.pageSet = pageSet;
    }

    public void setTotalSize(Integer totalSize) {
        this.totalSize = totalSize;
    }

    public void setVideoTagInfo(VideoTagInfo videoTagInfo) {
        extObj = videoTagInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the item count and then each item, or -1 for a null list. Readers
        // rebuild the list with StickerVideoBean.CREATOR.
        dest.writeTypedList(findRespVoList);
        dest.writeValue(findRespVoListSize);
        dest.writeString(pageSet);
        dest.writeValue(totalSize);
        dest.writeString(ext1);
        dest.writeInt(cusPosition);
        dest.writeParcelable(extObj, flags);
        // Encodes the boolean as 1 or 0. For false, 0 is written, and 0 != 0 reads back as false.
        dest.writeInt(isFirst ? 1 : 0);
    }


    /**
     * Called here only through CREATOR.createFromParcel, and it repeats readFromParcel's sequence.
     */
    protected StickerPondNewBean(Parcel in) {
        findRespVoList = in.createTypedArrayList(StickerVideoBean.CREATOR);
        findRespVoListSize = (Integer) in.readValue(Integer.class.getClassLoader());
        pageSet = in.readString();
        totalSize = (Integer) in.readValue(Integer.class.getClassLoader());
        ext1 = in.readString();
        cusPosition = in.readInt();
        extObj = in.readParcelable(VideoTagInfo.class.getClassLoader());
        isFirst = in.readInt() != 0;
    }

    /**
     * Android looks up this public static CREATOR to unmarshal instances; newArray(3) returns an
     * array of three nulls.
     */
    public static final Parcelable.Creator<StickerPondNewBean> CREATOR = new Parcelable.Creator<StickerPondNewBean>() {
        @Override
        public StickerPondNewBean createFromParcel(Parcel source) {
            return new StickerPondNewBean(source);
        }

        @Override
        public StickerPondNewBean[] newArray(int size) {
            return new StickerPondNewBean[size];
        }
    };
}
