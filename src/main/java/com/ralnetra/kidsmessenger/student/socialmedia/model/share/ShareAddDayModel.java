/*
 * Binds the shared BaseBean type to a Result that holds a day total as a String and a sub-day
 * count as an int.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model.share;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

public class ShareAddDayModel extends BaseBean<ShareAddDayModel.Result> {

    /**
     * Result is a non-static inner class, so each instance needs an enclosing ShareAddDayModel.
     */
    public class Result {
        private String totalDays;
        private int totalSubDays;

        public String getTotalDays() {
            return totalDays;
        }

        public int getTotalSubDays() {
            return totalSubDays;
        }

        public void setTotalDays(String totalDays) {
            this.totalDays = totalDays;
        }

        public void setTotalSubDays(int totalSubDays) {
            this.totalSubDays = totalSubDays;
        }
    }
}
