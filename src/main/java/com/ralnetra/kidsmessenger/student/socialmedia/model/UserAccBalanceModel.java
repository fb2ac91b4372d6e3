/*
 * Typed response whose Result holds only a long balance, which is 0 when unset.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class UserAccBalanceModel extends BaseBean<UserAccBalanceModel.Result> {

    public class Result {
        private long balanceSum;

        public long getBalanceSum() {
            return balanceSum;
        }
    }
}
