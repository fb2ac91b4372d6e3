/*
 * Typed response whose inner Result holds two FriendVLogBean lists, vlogList and vlogNewList,
 * readable through getters only.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class FriendVLogModel extends BaseBean<FriendVLogModel.Result> {
    public class Result {
        private List<FriendVLogBean> vlogList;
        private List<FriendVLogBean> vlogNewList;

        public List<FriendVLogBean> getVlogList() {
            return vlogList;
        }

        public List<FriendVLogBean> getVlogNewList() {
            return vlogNewList;
        }
    }


}
