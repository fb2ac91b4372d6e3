/*
 * Typed response whose inner Result carries two separate FriendUserBean lists, friendUserList and
 * friendUserMsgList; they share an element type, but nothing here links their contents.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class FriendUserMsgModel extends BaseBean<FriendUserMsgModel.Result> {
    public class Result{
        private List<FriendUserBean> friendUserList;
        private List<FriendUserBean> friendUserMsgList;

        public List<FriendUserBean> getFriendUserList() {
            return friendUserList;
        }

        public List<FriendUserBean> getFriendUserMsgList() {
            return friendUserMsgList;
        }
    }
}
