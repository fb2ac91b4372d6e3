/*
 * Specializes BaseBean with a read-only Result for a page of ImpressionMsgListBean items.
 * Alongside the list it holds toTalSize, pageSet, findRespVoListSize and ext1.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class ImpressionModel extends BaseBean<ImpressionModel.Result> {
    public class Result {
        public int getToTalSize() {
            return toTalSize;
        }

        private int toTalSize;

        private String pageSet;

        public int getFindRespVoListSize() {
            return findRespVoListSize;
        }

        /**
         * Stored apart from the list, so nothing in this class keeps it equal to
         * findRespVoList.size(); with a null list it may still be non-zero.
         */
        private int findRespVoListSize;

        private List<ImpressionMsgListBean> findRespVoList;

        public String getExt1() {
            return ext1;
        }

        private String ext1;

        public String getPageSet() {
            return pageSet;
        }

        public List<ImpressionMsgListBean> getFindRespVoList() {
            return findRespVoList;
        }




    }
}
