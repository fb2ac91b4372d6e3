/*
 * Holds one page of mutual-friend entries along with a page marker and two counts. Each entry
 * stores a friend's id, name, avatar, type, add status, phone, position and social tag. Entries
 * can be flattened into and rebuilt from an Android Parcel, with the BaseData parent's data
 * handled first. getFlag picks one of four flag drawables from the app resources based on the
 * social tag. The field names and parcel order match BestFriendOfBean's entry, but the two nested
 * types are separate classes.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.list.BaseData;

import java.util.List;

public class MutualFriendBean {

    /**
     * Declared as Object with no fixed type; no method here looks inside it.
     */
    private Object ext1;
    private List<FindRespVoListDTO> findRespVoList;
    /**
     * Set independently of the list. Nothing here updates it when findRespVoList changes, so it
     * can differ from the list's real size.
     */
    private int findRespVoListSize;
    private String pageSet;
    /**
     * Another stored count that is never compared with the list or with findRespVoListSize.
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
     * List entry type. Because it extends BaseData, each parcel step first delegates to the parent
     * and then handles the eight fields below.
     */
    public static class FindRespVoListDTO extends BaseData {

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
         * Checks social against "gay", "bisexual" and "ambassador" in that order and returns the
         * matching flag. Any other text, an empty string or null gives the normal flag, since
         * calling equals on the literal never throws for null. The drawable is looked up again on
         * each call.
         */
        public Drawable getFlag() {
            if ("gay".equals(social)) {
                return SampleApplication.getContext().getResources().getDrawable(R.mipmap.icon_flag_gay_80);
            } else if ("bisexual".equals(social)) {
                return SampleApplication.getContext().getResources().getDrawable(R.mipmap.icon_flag_bisexual_80);
            } else if ("ambassador".equals(social)) {
                return SampleApplication.getContext().getResources().getDrawable(R.mipmap.icon_flag_ambassador_80);
            } else {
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
         * Consumes the parent's data first, then reads seven strings and one int in the same order
         * writeToParcel used. A value read out of order would land in the wrong field; for
         * example, swapping the first two reads would put the name into bestFriendUserId.
         */
        protected FindRespVoListDTO(Parcel in) {
            super(in);
            bestFriendUserId = in.readString();
            bestFriendName = in.readString();
            bestFriendHeadImg = in.readString();
            friendType = in.readString();
            addFriendStatus = in.readString();
            telPhone = in.readString();
            position = in.readInt();
            social = in.readString();

        }

        @Override
        public void readFromParcel(Parcel in) {
            super.readFromParcel(in);
            bestFriendUserId = in.readString();
            bestFriendName = in.readString();
            bestFriendHeadImg = in.readString();
            friendType = in.readString();
            addFriendStatus = in.readString();
            telPhone = in.readString();
            position = in.readInt();
            social = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the parent's data first so that super(in) on the reading side consumes
            // exactly that prefix.
            super.writeToParcel(dest, flags);
            dest.writeString(bestFriendUserId);
            dest.writeString(bestFriendName);
            dest.writeString(bestFriendHeadImg);
            dest.writeString(friendType);
            dest.writeString(addFriendStatus);
            dest.writeString(telPhone);
            // The only int in the sequence. It sits seventh after the parent's data and is read
            // back with readInt.
            dest.writeInt(position);
            dest.writeString(social);
        }

        /**
         * Rebuilds an entry from a parcel through the protected constructor and creates typed
         * arrays for parcelled lists.
         */
        public static final Parcelable.Creator<FindRespVoListDTO> CREATOR = new Parcelable.Creator<FindRespVoListDTO>() {
            @Override
            public FindRespVoListDTO createFromParcel(Parcel source) {
                return new FindRespVoListDTO(source);
            }

            @Override
            public FindRespVoListDTO[] newArray(int size) {
                return new FindRespVoListDTO[size];
            }
        };
    }
}
