/*
 * Binds BaseBean's type parameter to Result, a read-only bundle of strings, one string list and
 * one int count, exposed only through getters.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class VideoRecordInfoModel  extends BaseBean<VideoRecordInfoModel.Result> {
    public class Result {

        private List<String> friendVlogNew3;
        private String lastUpdateTime;
        private String snapChatFlag;
        private String userQAH5URL;
        private String userShakeRecEName;
        /**
         * Stored apart from userShakeRecEName; nothing here derives it from that string, and it
         * reads 0 when never filled.
         */
        private int userShakeRecENameSize;

        public List<String> getFriendVlogNew3() {
            return friendVlogNew3;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public String getSnapChatFlag() {
            return snapChatFlag;
        }

        public String getUserQAH5URL() {
            return userQAH5URL;
        }

        public String getUserShakeRecEName() {
            return userShakeRecEName;
        }

        public int getUserShakeRecENameSize() {
            return userShakeRecENameSize;
        }
    }

}
