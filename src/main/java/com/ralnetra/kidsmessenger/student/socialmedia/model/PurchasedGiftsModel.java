/*
 * Typed response whose Result gives a numeric balance and the list of purchased gifts, both
 * read-only through getters.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class PurchasedGiftsModel extends BaseBean<PurchasedGiftsModel.Result> {

    public class Result {
        private long balanceSum;

        public long getBalanceSum() {
            return balanceSum;
        }

        public List<PurchasedGiftsBean> getGiftGetList() {
            return giftGetList;
        }

        private List<PurchasedGiftsBean> giftGetList;


    }
}
