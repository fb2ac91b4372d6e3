/*
 * Holds one friend's user id, two name strings and a remaining-day count, and lets Android pass
 * the object between components as a Parcelable. writeToParcel flattens the four fields in a fixed
 * order, and CREATOR rebuilds an object by handing the Parcel to the protected constructor, which
 * reads the fields back in that same order.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model.share;

import android.os.Parcel;
import android.os.Parcelable;

public class FrienduserInfoModel implements Parcelable {
    private int friendUserId;
    private String e_name;
    private String c_name;
    private int remainderDay;

    /**
     * Reads int, String, String, int in exactly the order writeToParcel writes them. A Parcel
     * stores no field names, so reordering or adding a field on only one side makes every later
     * read pick up the wrong value.
     */
    protected FrienduserInfoModel(Parcel in) {
        friendUserId = in.readInt();
        e_name = in.readString();
        c_name = in.readString();
        remainderDay = in.readInt();
    }

    public String getC_name() {
        return c_name;
    }

    public String getE_name() {
        return e_name;
    }

    public int getFriendUserId() {
        return friendUserId;
    }

    public int getRemainderDay() {
        return remainderDay;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public void setE_name(String e_name) {
        this.e_name = e_name;
    }

    public void setFriendUserId(int friendUserId) {
        this.friendUserId = friendUserId;
    }

    public void setRemainderDay(int remainderDay) {
        this.remainderDay = remainderDay;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(friendUserId);
        dest.writeString(e_name);
        dest.writeString(c_name);
        dest.writeInt(remainderDay);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel machinery uses this to rebuild single objects and to size typed arrays.
     */
    public static final Creator<FrienduserInfoModel> CREATOR = new Creator<FrienduserInfoModel>() {
        @Override
        public FrienduserInfoModel createFromParcel(Parcel in) {
            return new FrienduserInfoModel(in);
        }

        @Override
        public FrienduserInfoModel[] newArray(int size) {
            return new FrienduserInfoModel[size];
        }
    };
}
