/*
 * Wraps a page of MsgInfoItemModle records as BaseBean's Result, with the overall totalSize and a
 * pageSet string.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

/**
 * MsgInfoModle 类
 */
public class MsgInfoModle extends BaseBean<MsgInfoModle.Result>{

    public class Result{
        private int totalSize;

        public List<MsgInfoItemModle> getMsgRecList() {
            return msgRecList;
        }

        private String pageSet;

        private List<MsgInfoItemModle> msgRecList;

        public int getTotalSize() {
            return totalSize;
        }

        public String getPageSet() {
            return pageSet;
        }

        /**
         * msgRecList is appended through the list's own toString, which prints each record's
         * toString in turn.
         */
        @Override
        public String toString() {
            return "Result{" +
                    "totalSize=" + totalSize +
                    ", pageSet='" + pageSet + '\'' +
                    ", msgRecList=" + msgRecList +
                    '}';
        }
    }

}
