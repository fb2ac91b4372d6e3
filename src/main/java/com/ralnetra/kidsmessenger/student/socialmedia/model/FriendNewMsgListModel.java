/*
 * Typed response whose payload is a List of inner Result entries rather than one Result; each
 * entry gives a friend's user id, eName, and the megTime and megType strings, through getters
 * only.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class FriendNewMsgListModel extends BaseBean<List<FriendNewMsgListModel.Result>> {
    public class Result{
        private String friendUserId;
        private String megTime;
        private String megType;
        private String eName;

        public String getFriendUserId() {
            return friendUserId;
        }

        public String getMegTime() {
            return megTime;
        }

        public String getMegType() {
            return megType;
        }

        public String geteName() {
            return eName;
        }
    }
}
