/*
 * Response type whose Result holds a list of NetPersonStoryBean entries along with a total count,
 * a paging string and a list size. The fields are only read here.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model.personal;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import java.util.List;

public class NetPersonModel extends BaseBean<NetPersonModel.Result> {

    /**
     * findRespVoListSize is stored separately from findRespVoList and is not computed from it, so
     * the two can disagree.
     */
    public class Result {
        private int toTalSize;
        private List<NetPersonStoryBean> findRespVoList;
        private String pageSet;
        private int findRespVoListSize;

        public List<NetPersonStoryBean> getFindRespVoList() {
            return findRespVoList;
        }

        public int getToTalSize() {
            return toTalSize;
        }

        public String getPageSet() {
            return pageSet;
        }

        public int getFindRespVoListSize() {
            return findRespVoListSize;
        }
    }
}
