/*
 * Holds the details of one user attached to a video entry and passes them between Android
 * components through a Parcel. Three code paths share one order: writeToParcel writes userId,
 * cName, eName, headImgUrl, social; readFromParcel and the Parcel constructor read them back in
 * that order. A new field must go in the same position in all three, or every later field is read
 * into the wrong slot. getFlag turns the social value into a drawable for display.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model.found;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;

public class FindUserInfoBean extends BaseObservable implements Parcelable {

    /**
     * eName is public while the other fields are private. Callers can therefore assign it
     * directly, whereas within this class the private fields are assigned only from a Parcel.
     */
    public String eName;

    /**
     * Compares social with three literals using "literal".equals(social), so a null social falls
     * through to the normal flag instead of throwing. The match is case-sensitive: "gay" gives
     * icon_flag_gay_48, but "Gay" gives icon_flag_normal_48. Each call loads the drawable again
     * from the application context's resources.
     */
    public Drawable getFlag() {

        Drawable flag;
        if ("gay".equals(social)) {
            flag = SampleApplication.getContext().getResources().getDrawable(R.mipmap.icon_flag_gay_48);
        } else if ("bisexual".equals(social)) {
            flag = SampleApplication.getContext().getResources().getDrawable(R.mipmap.icon_flag_bisexual_48);
        } else if ("ambassador".equals(social)) {
            flag = SampleApplication.getContext().getResources().getDrawable(R.mipmap.icon_flag_ambassador_48);
        } else {
            flag = SampleApplication.getContext().getResources().getDrawable(R.mipmap.icon_flag_normal_48);
        }

        return flag;
    }

    private String userId;
    private String cName;
    private String headImgUrl;
    private String social;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getSocial() {
        return social;
    }

    public String getUserId() {
        return userId;
    }

    public String getcName() {
        return cName;
    }

    public String geteName() {
        return eName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance the same way the Parcel constructor builds a new one; it must
     * keep writeToParcel's read order.
     */
    public void readFromParcel(Parcel source) {
        this.userId = source.readString();
        this.cName = source.readString();
        this.eName = source.readString();
        this.headImgUrl = source.readString();
        this.social = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.cName);
        dest.writeString(this.eName);
        dest.writeString(this.headImgUrl);
        dest.writeString(this.social);
    }

    public FindUserInfoBean() {
    }

    protected FindUserInfoBean(Parcel in) {
        this.userId = in.readString();
        this.cName = in.readString();
        this.eName = in.readString();
        this.headImgUrl = in.readString();
        this.social = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances; createFromParcel
     * hands the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<FindUserInfoBean> CREATOR = new Parcelable.Creator<FindUserInfoBean>() {
        @Override
        public FindUserInfoBean createFromParcel(Parcel source) {
            return new FindUserInfoBean(source);
        }

        @Override
        public FindUserInfoBean[] newArray(int size) {
            return new FindUserInfoBean[size];
        }
    };
}
