/*
 * Typed response for a friend message list: the inner Result holds the message beans, a reported
 * list size, the friend's user info, a pageSet string and a total count.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class FriendMsgRecListModel extends BaseBean<FriendMsgRecListModel.Result> {

    public class Result {
        private List<FriendMsgListBean> friendMsgList;
        /**
         * friendMsgListSize and toTalSize are separate ints with no link to friendMsgList, so they
         * read 0 when unset, whatever the list's length.
         */
        private int friendMsgListSize;
        private FriendUserInfoBean friendUserInfo;
        private String pageSet;
        private int toTalSize;

        public List<FriendMsgListBean> getFriendMsgList() {
            return friendMsgList;
        }

        public int getFriendMsgListSize() {
            return friendMsgListSize;
        }

        public FriendUserInfoBean getFriendUserInfo() {
            return friendUserInfo;
        }

        public String getPageSet() {
            return pageSet;
        }

        public int getToTalSize() {
            return toTalSize;
        }
    }
}
