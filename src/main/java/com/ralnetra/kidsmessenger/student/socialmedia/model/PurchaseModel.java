/*
 * Typed response holder whose payload Result carries a balance and a list of course packages.
 * BaseBean receives Result as its type argument, so the payload's shape is fixed here.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class PurchaseModel extends BaseBean<PurchaseModel.Result> {

    /**
     * Inner non-static class, so each instance needs an enclosing PurchaseModel.
     */
    public class Result {
        /**
         * Stored as text, so callers must parse it before doing any arithmetic.
         */
        private String balanceSum;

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
}
