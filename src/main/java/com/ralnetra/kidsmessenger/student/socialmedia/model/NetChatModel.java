/*
 * Wraps a page of chat entries as BaseBean's Result: an IndexMsgBean list, its stored count, the
 * overall toTalSize and a pageSet string.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

/**
 * NetChatModel 类
 */
public class NetChatModel extends BaseBean<NetChatModel.Result> {

    public class Result{

        /**
         * These counts are read from fields, not from indexMsgList.size().
         */
        private int indexMsgListSize;
        private int toTalSize;
        private String pageSet;
        private List<IndexMsgBean> indexMsgList;

        public List<IndexMsgBean> getIndexMsgList() {
            return indexMsgList;
        }

        public int getIndexMsgListSize() {
            return indexMsgListSize;
        }

        public String getPageSet() {
            return pageSet;
        }

        public int getToTalSize() {
            return toTalSize;
        }

    }
}
