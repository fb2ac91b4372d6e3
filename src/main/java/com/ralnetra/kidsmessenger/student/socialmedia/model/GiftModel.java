/*
 * Typed response for a page of gift records: the inner Result carries the GiftInfoMoneyBean
 * summary, the GiftRecInfoBean list, its size, a pageSet string and a total, and every one of
 * these fields has both a getter and a setter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class GiftModel extends BaseBean<GiftModel.Result> {
    public class Result {
        private GiftInfoMoneyBean giftInfoMoneyModel;
        private List<GiftRecInfoBean> giftRecInfoList;
        /**
         * Both counts are independent ints: setGiftRecInfoList changes neither giftRecInfoListSize
         * nor toTalSize, so after the list is replaced they keep their old values unless they are
         * set as well.
         */
        private int giftRecInfoListSize;
        private String pageSet;
        private int toTalSize;

        public GiftInfoMoneyBean getGiftInfoMoneyModel() {
            return giftInfoMoneyModel;
        }

        public List<GiftRecInfoBean> getGiftRecInfoList() {
            return giftRecInfoList;
        }

        public int getGiftRecInfoListSize() {
            return giftRecInfoListSize;
        }

        public String getPageSet() {
            return pageSet;
        }

        public int getToTalSize() {
            return toTalSize;
        }

        public void setGiftInfoMoneyModel(GiftInfoMoneyBean giftInfoMoneyModel) {
            this.giftInfoMoneyModel = giftInfoMoneyModel;
        }

        public void setGiftRecInfoList(List<GiftRecInfoBean> giftRecInfoList) {
            this.giftRecInfoList = giftRecInfoList;
        }

        public void setGiftRecInfoListSize(int giftRecInfoListSize) {
            this.giftRecInfoListSize = giftRecInfoListSize;
        }

        public void setPageSet(String pageSet) {
            this.pageSet = pageSet;
        }

        public void setToTalSize(int toTalSize) {
            this.toTalSize = toTalSize;
        }

    }

}
