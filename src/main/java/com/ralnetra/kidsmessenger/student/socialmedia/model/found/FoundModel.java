/*
 * Response type whose Result carries a total count, a paging string, and a list of DataDetail
 * entries with its own separate count. Only getters exist, so nothing in this class assigns these
 * fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model.found;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.DataDetail;

import java.util.List;

public class FoundModel extends BaseBean<FoundModel.Result> {
    /**
     * A non-static inner class tied to an enclosing FoundModel. findVideoListSize is not derived
     * from the list.
     */
    public class Result {

        private int toTalSize;
        private String pageSet;
        private int findVideoListSize;
        private List<DataDetail> findVideoList;

        public int getToTalSize() {
            return toTalSize;
        }

        public String getPageSet() {
            return pageSet;
        }

        public int getFindVideoListSize() {
            return findVideoListSize;
        }

        public List<DataDetail> getFindVideoList() {
            return findVideoList;
        }
    }
}
