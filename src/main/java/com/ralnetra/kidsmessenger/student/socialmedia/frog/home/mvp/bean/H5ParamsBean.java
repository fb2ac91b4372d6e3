/*
 * Plain holder for two strings, a click type and a friend user id, set and read without checks or
 * defaults; unset fields stay null.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.bean;

/**
 * - 类名  H5ParamsBean
 * - 类的介绍  从H5获取后的参数信息
 */

public class H5ParamsBean {
    private String clickType;
    private String friendUserId;

    public String getClickType() {
        return clickType;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
    }
}
