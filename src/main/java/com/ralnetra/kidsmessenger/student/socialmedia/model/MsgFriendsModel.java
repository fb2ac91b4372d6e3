/*
 * Wraps a page of friend messages as BaseBean's Result: a MsgFriendsBean list, its count, the
 * overall toTalSize and a pageSet string.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

/**
 * MsgFriendsModel 类
 */
public class MsgFriendsModel extends BaseBean<MsgFriendsModel.Result> {
    public class Result{
        private List<MsgFriendsBean> indexMsgRecList;
        /**
         * indexMsgRecListSize is a stored field and is not computed from the list.
         */
        private int indexMsgRecListSize;
        private String pageSet;
        private int toTalSize;

        public List<MsgFriendsBean> getIndexMsgRecList() {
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
