/*
 * Typed response whose Result bundles chat status, friend user info and a paged list of friend
 * messages in RequestMsgListModelBean.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class RequestMsgListModel extends BaseBean<RequestMsgListModel.Result> {

    public class Result {

        private FriendMsgChatStatusInfoBean friendMsgChatStatusInfo;

        private FriendUserInfoBean friendUserInfo;

        /**
         * Holds the page marker, the total count and the message list, and stays null until it is
         * set.
         */
        private RequestMsgListModelBean pageListResp;

        public FriendMsgChatStatusInfoBean getFriendMsgChatStatusInfo() {
            return friendMsgChatStatusInfo;
        }

        public FriendUserInfoBean getFriendUserInfo() {
            return friendUserInfo;
        }

        public RequestMsgListModelBean getPageListResp() {
            return pageListResp;
        }
    }
}
