/*
 * Typed response whose payload, the inner non-static Result class, carries one replaceable list of
 * FriendLogBean entries.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class FriendLogModle extends BaseBean<FriendLogModle.Result> {
    public class Result {
        private List<FriendLogBean> friendInfoVoList;

        public List<FriendLogBean> getFriendInfoVoList() {
            return friendInfoVoList;
        }

        public void setFriendInfoVoList(List<FriendLogBean> friendInfoVoList) {
            this.friendInfoVoList = friendInfoVoList;
        }
    }
}
