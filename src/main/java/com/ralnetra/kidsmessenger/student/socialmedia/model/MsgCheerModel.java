/*
 * Wraps a page of cheer messages as the Result type argument of BaseBean: a MsgCheerBean list, its
 * count, the overall toTalSize and a pageSet string.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

/**
 * MsgCheerModel 类
 */
public class MsgCheerModel extends BaseBean<MsgCheerModel.Result> {
    public class Result{
        private List<MsgCheerBean> indexMsgRecList;
        /**
         * indexMsgRecListSize is a stored field rather than the list's size(), so the count is
         * whatever was stored.
         */
        private int indexMsgRecListSize;
        private String pageSet;
        private int toTalSize;

        public List<MsgCheerBean> getIndexMsgRecList() {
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
