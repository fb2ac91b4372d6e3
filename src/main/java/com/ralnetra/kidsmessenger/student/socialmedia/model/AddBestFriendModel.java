/*
 * BaseBean envelope whose data is a Result holding a list of AddBestFriendBean items plus its
 * stored size, a pageSet string and a toTalSize count.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class AddBestFriendModel extends BaseBean<AddBestFriendModel.Result> {
    /**
     * Non-static inner class, so every Result instance is tied to an enclosing AddBestFriendModel.
     */
    public class Result{
        private int findRespVoListSize;
        private String pageSet;
        private int toTalSize;
        private List<AddBestFriendBean> findRespVoList;

        public List<AddBestFriendBean> getFindRespVoList() {
            return findRespVoList;
        }

        public int getFindRespVoListSize() {
            return findRespVoListSize;
        }

        public String getPageSet() {
            return pageSet;
        }

        public int getToTalSize() {
            return toTalSize;
        }

    }
}
