/*
 * Typed response about one friend: an add-friend status string, a blacklist flag and the friend's
 * user id as an int.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class FriendStatusInfoModel extends BaseBean<FriendStatusInfoModel.Result> {
    public class Result {
        private String addFriendStatus;
        /**
         * A primitive boolean, so an unset value reads as false.
         */
        private boolean blacklist;
        private int friendUserId;

        public String getAddFriendStatus() {
            return addFriendStatus;
        }

        public int getFriendUserId() {
            return friendUserId;
        }

        public boolean isBlacklist() {
            return blacklist;
        }
    }
}
