/*
 * Wraps a page of gift messages as BaseBean's Result: an IndexMsgRecBean list, its count, the
 * overall toTalSize, a pageSet string, plus giftRings.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

/**
 * MsgGiftsModel 类
 */
public class MsgGiftsModel extends BaseBean<MsgGiftsModel.Result> {
    public class Result{

        /**
         * giftRings is a long, while every other count in this Result is an int.
         */
        private long giftRings;
        private int indexMsgRecListSize;
        private List<IndexMsgRecBean> indexMsgRecList;
        private String pageSet;
        private int toTalSize;

        public long getGiftRings() {
            return giftRings;
        }

        public List<IndexMsgRecBean> getIndexMsgRecList() {
            return indexMsgRecList;
        }

        public int getIndexMsgRecListSize() {
            return indexMsgRecListSize;
        }

        public String getPageSet() {
            return pageSet;
        }

        public int getToTalSize() {
            return toTalSize;
        }
    }
}
