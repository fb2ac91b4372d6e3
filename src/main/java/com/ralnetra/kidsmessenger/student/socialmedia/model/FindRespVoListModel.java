/*
 * BaseBean envelope whose Result holds a list of FindRespVoListBean entries with a pageSet string
 * and a toTalSize count.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class FindRespVoListModel extends BaseBean<FindRespVoListModel.Result> {
    public class Result{
        private String pageSet;
        private int toTalSize;
        /**
         * toTalSize is stored separately, not derived from this list's size, so the two can
         * differ.
         */
        private List<FindRespVoListBean> findRespVoList;

        public List<FindRespVoListBean> getFindRespVoList() {
            return findRespVoList;
        }

        public String getPageSet() {
            return pageSet;
        }

        public int getToTalSize() {
            return toTalSize;
        }

    }
}
