/*
 * Holds one page of friend entries and its paging values. The outer class keeps a list of
 * FindRespVoListDTO items, a page marker and two counts. Each entry carries a friend's id, name,
 * avatar, type, add status, phone, position and social tag. An entry can be written to and rebuilt
 * from an Android Parcel, with the BaseData parent's part handled before its own fields. getFlag
 * turns the social tag into one of four flag drawables taken from the application's resources.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.list.BaseData;

import java.util.List;

public class BestFriendOfBean {

    /**
     * Typed as Object, so its shape is not fixed here, and nothing in this class reads it.
     */
    private Object ext1;
    private List<FindRespVoListDTO> findRespVoList;
    /**
     * Stored apart from findRespVoList. No code here derives it from the list or keeps the two
     * equal, so callers must not assume it matches findRespVoList.size().
     */
    private int findRespVoListSize;
    private String pageSet;
    /**
     * A second count kept beside the list and changed only through setToTalSize; it is never
     * checked against the list or against findRespVoListSize.
     */
    private int toTalSize;

    public Object getExt1() {
        return ext1;
    }

    public List<FindRespVoListDTO> getFindRespVoList() {
        return findRespVoList;
    }

    public int getFindRespVoListSize() {
        return findRespVoListSize;
    }

    public String getPageSet() {
        return pageSet;
    }

    public int getToTalSize() {
        return toTalSize;
    }

    public void setExt1(Object ext1) {
        this.ext1 = ext1;
    }

    public void setFindRespVoList(List<FindRespVoListDTO> findRespVoList) {
        this.findRespVoList = findRespVoList;
    }

    public void setFindRespVoListSize(int findRespVoListSize) {
        this.findRespVoListSize = findRespVoListSize;
    }

    public void setPageSet(String pageSet) {
        this.pageSet = pageSet;
    }

    public void setToTalSize(int toTalSize) {
        this.toTalSize = toTalSize;
    }

    /**
     * Entry type for the list. It extends BaseData, so each parcel method below calls the parent
     * first and then handles these fields.
     */
    public static class FindRespVoListDTO  extends BaseData {

        private String addFriendStatus;
        private String bestFriendName;
        private String bestFriendHeadImg;
        private String bestFriendUserId;
        private String friendType;

        private String telPhone;
        private int position;
        private String social;

        public FindRespVoListDTO() {
        }

        public String getAddFriendStatus() {
            return addFriendStatus;
        }

        public String getBestFriendHeadImg() {
            return bestFriendHeadImg;
        }

        public String getBestFriendName() {
            return bestFriendName;
        }

        public String getBestFriendUserId() {
            return bestFriendUserId;
        }

        /**
         * Compares social against three literal tags and returns the flag for the first match. Any
         * other value falls through to the normal flag, and so does null, because equals is called
         * on the literal and returns false instead of throwing. The drawable is fetched from
         * resources again on each call.
         */
        public Drawable getFlag(){
            if ("gay".equals(social)){
               return SampleApplication.getContext().getResources().getDrawable(R.mipmap.icon_flag_gay_80);
            }else if ("bisexual".equals(social)){
                return SampleApplication.getContext().getResources().getDrawable(R.mipmap.icon_flag_bisexual_80);
            }else if ("ambassador".equals(social)){
                return SampleApplication.getContext().getResources().getDrawable(R.mipmap.icon_flag_ambassador_80);
            }else {
                return SampleApplication.getContext().getResources().getDrawable(R.mipmap.icon_flag_normal_80);
            }
        }

        public String getFriendType() {
            return friendType;
        }

        public int getPosition() {
            return position;
        }

        public String getSocial() {
            return social;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public void setAddFriendStatus(String addFriendStatus) {
            this.addFriendStatus = addFriendStatus;
        }

        public void setBestFriendHeadImg(String bestFriendHeadImg) {
            this.bestFriendHeadImg = bestFriendHeadImg;
        }

        public void setBestFriendName(String bestFriendName) {
            this.bestFriendName = bestFriendName;
        }

        public void setBestFriendUserId(String bestFriendUserId) {
            this.bestFriendUserId = bestFriendUserId;
        }

        public void setFriendType(String friendType) {
            this.friendType = friendType;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setSocial(String social) {
            this.social = social;
        }

        public void setTelPhone(String telPhone) {
            this.telPhone = telPhone;
        }


        /**
         * Reads the parent's part first, then eight values in the exact order writeToParcel wrote
         * them. Swapping two reads would shift every later value; for example, reading
         * addFriendStatus before friendType would put the type text into the status field.
         */
        protected FindRespVoListDTO(Parcel in) {
            super(in);
            bestFriendUserId=in.readString();
            bestFriendName=in.readString();
            bestFriendHeadImg=in.readString();
            friendType=in.readString();
            addFriendStatus=in.readString();
            telPhone=in.readString();
            position=in.readInt();
            social=in.readString();

        }

        @Override
        public void readFromParcel(Parcel in) {
            super.readFromParcel(in);
            bestFriendUserId=in.readString();
            bestFriendName=in.readString();
            bestFriendHeadImg=in.readString();
            friendType=in.readString();
            addFriendStatus=in.readString();
            telPhone=in.readString();
            position=in.readInt();
            social=in.readString();


        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The parent's fields go first so that super(in) in the constructor finds them at the
            // start of the data.
            super.writeToParcel(dest, flags);
            dest.writeString(bestFriendUserId);
            dest.writeString(bestFriendName);
            dest.writeString(bestFriendHeadImg);
            dest.writeString(friendType);
            dest.writeString(addFriendStatus);
            dest.writeString(telPhone);
            // position is the only int, so it must be read back with readInt at the same slot: the
            // seventh value after the parent's part.
            dest.writeInt(position);
            dest.writeString(social);
        }

        /**
         * Lets the platform rebuild entries through the protected parcel constructor and allocate
         * typed arrays when a list of entries is unparcelled.
         */
        public static final Parcelable.Creator<FindRespVoListDTO> CREATOR = new Parcelable.Creator<FindRespVoListDTO>() {
            @Override public FindRespVoListDTO createFromParcel(Parcel source) {return new FindRespVoListDTO(source);}
            @Override public FindRespVoListDTO[] newArray(int size) {return new FindRespVoListDTO[size];}
        };
    }
}
