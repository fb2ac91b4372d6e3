/*
 * BaseBean envelope whose Result holds a list of FindRespVoBean entries, a pageSet string and a
 * toTalSize count; same shape as FindRespVoListModel with a different element type.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class FindRespVoModel extends BaseBean<FindRespVoModel.Result> {
    public class Result{
        private String pageSet;
        private int toTalSize;
        private List<FindRespVoBean> findRespVoList;

        public List<FindRespVoBean> getFindRespVoList() {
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
