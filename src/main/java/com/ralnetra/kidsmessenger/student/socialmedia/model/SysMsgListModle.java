/*
 * Typed response whose Result carries a page of system messages: the list itself, its reported
 * size, a total count and a page marker string.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class SysMsgListModle extends BaseBean<SysMsgListModle.Result> {

    public class Result {

        /**
         * Stored separately and never computed from sysMsgList here, so it need not match
         * sysMsgList.size().
         */
        private int sysMsgListSize;
        private int toTalSize;
        private String pageSet;
        private List<SysMsgListBean> sysMsgList;

        public String getPageSet() {
            return pageSet;
        }

        public List<SysMsgListBean> getSysMsgList() {
            return sysMsgList;
        }

        public int getSysMsgListSize() {
            return sysMsgListSize;
        }

        public int getToTalSize() {
            return toTalSize;
        }

        /**
         * The list is appended through its own toString, which for standard Java lists prints each
         * SysMsgListBean through its toString; a null list prints as null.
         */
        @Override
        public String toString() {
            return "Result{" +
                    "sysMsgListSize=" + sysMsgListSize +
                    ", toTalSize=" + toTalSize +
                    ", pageSet='" + pageSet + '\'' +
                    ", sysMsgList=" + sysMsgList +
                    '}';
        }
    }
}
