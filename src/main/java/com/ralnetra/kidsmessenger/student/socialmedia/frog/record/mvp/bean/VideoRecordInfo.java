/*
 * Observable holder with a friend count, a contact-permission flag, a multi-people flag, several
 * strings and a list of strings. Only friendCount and the two flags have setters here, and only
 * the two flag setters notify bindings.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

import androidx.databinding.BaseObservable;

import java.util.List;

public class VideoRecordInfo extends BaseObservable {

    /**
     * Explicitly 0, which matches the int default. setFriendCount does not call
     * notifyPropertyChanged, so bound views are not told when the count changes.
     */
    private int friendCount = 0;
    /**
     * This field and the other String, int and list fields have getters but no setters in this
     * class, so they stay null or 0 unless they are filled from outside it.
     */
    private String lastUpdateTime;
    private String snapChatFlag;
    private String userQAH5URL;
    private String userShakeRecEName;
    private int userShakeRecENameSize;
    private boolean isHaveContactPermission;
    private boolean isMultiPeople;
    private List<String> friendVlogNew3;

    public int getFriendCount() {
        return friendCount;
    }

    public List<String> getFriendVlogNew3() {
        return friendVlogNew3;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getSnapChatFlag() {
        return snapChatFlag;
    }

    public String getUserQAH5URL() {
        return userQAH5URL;
    }

    public String getUserShakeRecEName() {
        return userShakeRecEName;
    }

    public int getUserShakeRecENameSize() {
        return userShakeRecENameSize;
    }

    public boolean isHaveContactPermission () {
        return isHaveContactPermission;
    }

    public boolean isMultiPeople () {
        return isMultiPeople;
    }

    public void setFriendCount(int friendCount) {
        this.friendCount = friendCount;
    }

    // The numbers passed to notifyPropertyChanged are generated data binding property ids.
    public void setHaveContactPermission (boolean haveContactPermission) {
        isHaveContactPermission = haveContactPermission;
        notifyPropertyChanged(10);
    }

    public void setMultiPeople (boolean multiPeople) {
        isMultiPeople = multiPeople;
        notifyPropertyChanged(14);
    }
}
