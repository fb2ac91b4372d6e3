/*
 * Holds one user's ids, avatar URL, two name fields and a social tag, and turns the tag into a
 * flag drawable. Plain getters and setters fill and read the fields. getFlag is the only derived
 * value and reads social each time it is called, so it follows the last setSocial.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;

import java.io.Serializable;

/**
 * Extends BaseObservable, but no setter here raises a change notification, so bound views see new
 * values only when their binding is read again.
 */
public class UserInfoBean extends BaseObservable implements Serializable {

    private String userAccid;

    private String headImgUrl;

    private String userId;

    private String social;

    private String cName;
    /**
     * Public, unlike the other fields, so code can read or write it directly and skip geteName and
     * seteName.
     */
    public String eName;

    /**
     * Matches social case-sensitively against three exact strings and falls back to the normal
     * flag for anything else. For example, "Gay" or null both give icon_flag_normal_80. It loads
     * the drawable through SampleApplication.getContext(), so that context must exist before this
     * runs.
     */
    public Drawable getFlag() {
        if ("gay".equals(social)) {
            return SampleApplication.getContext().getResources().getDrawable(
                    R.mipmap.icon_flag_gay_80);
        } else if ("bisexual".equals(social)) {
            return SampleApplication.getContext().getResources().getDrawable(
                    R.mipmap.icon_flag_bisexual_80);
        } else if ("ambassador".equals(social)) {
            return SampleApplication.getContext().getResources().getDrawable(
                    R.mipmap.icon_flag_ambassador_80);
        } else {
            return SampleApplication.getContext().getResources().getDrawable(
                    R.mipmap.icon_flag_normal_80);
        }
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getSocial() {
        return social;
    }

    public String getUserAccid() {
        return userAccid;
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

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public void setUserAccid(String userAccid) {
        this.userAccid = userAccid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public void seteName(String eName) {
        this.eName = eName;
    }
}
