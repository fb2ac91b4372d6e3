package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

/**
 * A user who nudged me: who, their flag (social) and when. pagIsShow is local: whether the card's
 * animation has been shown.
 */
public class ShakeUSerInfoBean {

    private String userId;
    private String userEName;
    private String userHeadImgUrl;
    private String social;
    private String dateNowStr;
    private boolean pagIsShow;

    public String getUserId() {
        return userId;
    }

    public String getUserEName() {
        return userEName;
    }

    public String getUserHeadImgUrl() {
        return userHeadImgUrl;
    }

    public String getSocial() {
        return social;
    }

    public String getDateNowStr() {
        return dateNowStr;
    }

    public boolean isPagIsShow() {
        return pagIsShow;
    }

    public void setPagIsShow(boolean pagIsShow) {
        this.pagIsShow = pagIsShow;
    }
}
