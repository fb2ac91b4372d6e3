/*
 * Binds BaseBean to a Result that carries a random day count as an int and a day total as a
 * String.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model.share;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

public class ShareAddModel extends BaseBean<ShareAddModel.Result> {

    /**
     * totalDays is a String here but an int in ShareMessageModel.Result, so callers moving the
     * value between them must parse it.
     */
    public class Result {
        private int randomDays;
        private String totalDays;

        public int getRandomDays() {
            return randomDays;
        }

        public String getTotalDays() {
            return totalDays;
        }

        public void setRandomDays(int randomDays) {
            this.randomDays = randomDays;
        }

        public void setTotalDays(String totalDays) {
            this.totalDays = totalDays;
        }
    }
}
