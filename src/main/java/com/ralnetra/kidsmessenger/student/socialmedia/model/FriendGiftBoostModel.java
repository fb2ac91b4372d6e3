/*
 * BaseBean envelope whose Result holds a pageSet string and a list of FriendGiftBoostBean entries
 * under the name findRespVoList.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class FriendGiftBoostModel extends BaseBean<FriendGiftBoostModel.Result> {
    public class Result {
        private String pageSet;
        private List<FriendGiftBoostBean> findRespVoList;

        public List<FriendGiftBoostBean> getFindRespVoList() {
            return findRespVoList;
        }

        public String getPageSet() {
            return pageSet;
        }
    }
}
