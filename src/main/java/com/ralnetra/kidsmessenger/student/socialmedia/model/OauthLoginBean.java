/*
 * Wraps the logOutUserDelStatus string returned after login and classifies it by exact comparison
 * with fixed strings in isDeleted and isPending.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import android.text.TextUtils;

/**
 * <p>登录成功之后，返回的数据模型</p>
 * OauthLoginBean 类
 */
public class OauthLoginBean {

    public String logOutUserDelStatus;

    /**
     * 判断该学生是否已被删除
     */
    public boolean isDeleted() {
        // TextUtils.equals treats null safely, so a null status gives false here and in isPending.
        // The match is exact and case-sensitive, so "deleted" also gives false.
        return TextUtils.equals(logOutUserDelStatus, "DELETED");
    }

    /**
     * 判断该学生是否正在等着被删除结果
     */
    public boolean isPending() {
        return TextUtils.equals(logOutUserDelStatus, "PENDING");
    }

    /**
     * 获取学生的状态：可登录状态、删除状态（登录不了，但是有提示）
     */
    public String getLogOutUserDelStatus() {
        return logOutUserDelStatus;
    }

    public void setLogOutUserDelStatus(String logOutUserDelStatus) {
        this.logOutUserDelStatus = logOutUserDelStatus;
    }

    @Override
    public String toString() {
        return "OauthLoginBean{" +
                "logOutUserDelStatus='" + logOutUserDelStatus + '\'' +
                '}';
    }
}
