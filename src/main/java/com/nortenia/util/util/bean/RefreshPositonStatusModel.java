/*
 * Carries a list position and an add-friend status string, made Parcelable so it can travel in a
 * Bundle or Intent; MessageEvent can hold one as its payload.
 */
package com.nortenia.util.util.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RefreshPositonStatusModel implements Parcelable {
    private int position;
    private String addFriendStatus;

   /**
    * Leaves position at 0 and addFriendStatus null until the setters run.
    */
   public RefreshPositonStatusModel() {
    }

    public String getAddFriendStatus() {
        return this.addFriendStatus;
    }

    public int getPosition() {
        return this.position;
    }

    public void setAddFriendStatus(String addFriendStatus) {
        this.addFriendStatus = addFriendStatus;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the int before the string; the Parcel constructor reads them back in that order, so a
     * change to one side has to be mirrored on the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeString(this.addFriendStatus);
    }

    public RefreshPositonStatusModel(Parcel in) {
        this.position = in.readInt();
        this.addFriendStatus = in.readString();
    }

    public static final Parcelable.Creator<RefreshPositonStatusModel> CREATOR = new Parcelable.Creator<RefreshPositonStatusModel>() {
        @Override
        public RefreshPositonStatusModel createFromParcel(Parcel source) {
            return new RefreshPositonStatusModel(source);
        }

        @Override
        public RefreshPositonStatusModel[] newArray(int size) {
            return new RefreshPositonStatusModel[size];
        }
    };
}
