/*
 * Specializes BaseBean with a Result that groups an IndexMsgList, an IndexMsgTop and a stranger
 * message count.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class HomeHDModel extends BaseBean<HomeHDModel.Result> {

    public class Result {
        private IndexMsgList indexMsgList;
        private IndexMsgTop indexMsgTop;
        private int indexStrangerMsgSize;

        public IndexMsgList getIndexMsgList() {
            return indexMsgList;
        }

        public IndexMsgTop getIndexMsgTop() {
            return indexMsgTop;
        }

        public int getIndexStrangerMsgSize() {
            return indexStrangerMsgSize;
        }

        /**
         * The only setter, so indexMsgTop can be replaced or cleared after the Result is built
         * while the list and the count stay as they were.
         */
        public void setIndexMsgTop(IndexMsgTop indexMsgTop) {
            this.indexMsgTop = indexMsgTop;
        }
    }
}
