/*
 * Extends the public profile with registration time, birthday, parent id, auth card data and
 * activity data. It inherits writeToParcel and CREATOR unchanged, so parceling writes only the
 * parent's fields and rebuilds a plain OtherUserModel without these extra fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.acount;

import com.ralnetra.kidsmessenger.student.socialmedia.model.SocialCardGetModelBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserActivityDataBean;

public class UserModel extends OtherUserModel{
    /**
     * Has a getter but no setter in this class.
     */
    private SocialCardGetModelBean userAuthCardsData;

    public UserActivityDataBean userActivityData;
    private String reg_time;
    private String birthday;
    private String parentalId;


    public String getBirthday() {
        return birthday;
    }

    public String getParentalId() {
        return parentalId;
    }

    public String getReg_time() {
        return reg_time;
    }

    public SocialCardGetModelBean getUserAuthCardsData() {
        return userAuthCardsData;
    }

    public UserActivityDataBean getUserActivityData() {
        return userActivityData;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setParentalId(String parentalId) {
        this.parentalId = parentalId;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

}
