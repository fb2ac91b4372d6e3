/*
 * Typed response whose inner Result holds a long balanceSum and two GiftInfoBean lists,
 * giftInfoList and recommendGiftInfoList, through getters only.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class GiftInfoModel extends BaseBean<GiftInfoModel.Result> {
    public class Result {
        /**
         * Held as a long here, while GiftInfoMoneyBean keeps its balanceSum as an int.
         */
        private long balanceSum;
        private List<GiftInfoBean> giftInfoList;
        private List<GiftInfoBean> recommendGiftInfoList;

        public long getBalanceSum() {
            return balanceSum;
        }

        public List<GiftInfoBean> getGiftInfoList() {
            return giftInfoList;
        }

        public List<GiftInfoBean> getRecommendGiftInfoList() {
            return recommendGiftInfoList;
        }
    }
}
