/*
 * Holds a balance and a list of course packages. Plain getters and setters read and write both
 * fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean;

import com.ralnetra.kidsmessenger.student.socialmedia.model.CoursePackageBean;

import java.util.List;

public class PurchaseListBean {

    /**
     * Stored as a String, unlike the long balance in GivingGiftBean; nothing here parses it or
     * checks its format.
     */
    private String balanceSum;
    /**
     * Null until set; no method here creates an empty list.
     */
    private List<CoursePackageBean> coursePackageModelList;

    public String getBalanceSum() {
        return balanceSum;
    }

    public List<CoursePackageBean> getCoursePackageModelList() {
        return coursePackageModelList;
    }

    public void setBalanceSum(String balanceSum) {
        this.balanceSum = balanceSum;
    }

    public void setCoursePackageModelList(List<CoursePackageBean> coursePackageModelList) {
        this.coursePackageModelList = coursePackageModelList;
    }
}
