package com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.list;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * Base of the list beans: observable for data binding (notifyPropertyChanged) and parcelable.
 * It has no fields of its own, so its parcel steps write and read nothing; subclasses add theirs.
 */
public abstract class BaseData extends BaseObservable implements Parcelable {

    public BaseData() {
    }

    /** Reads this class's part of the parcel (nothing) before the subclass reads its own. */
    protected BaseData(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public void readFromParcel(Parcel source) {
    }
}
