/*
 * Typed response for a friend user list: the inner Result holds the FriendUserBean list, a pageSet
 * string and a toTalSize count that starts at 0 and is not taken from the list's length.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class FriendUserModel extends BaseBean<FriendUserModel.Result> {
    public class Result {
        private List<FriendUserBean> friendUserList;
        private String pageSet;
        private int toTalSize;

        public List<FriendUserBean> getFriendUserList() {
            return friendUserList;
        }

        public String getPageSet() {
            return pageSet;
        }

        public int getToTalSize() {
            return toTalSize;
        }
    }
}
