/*
 * BaseBean envelope whose Result is a single read-only friend record with a new-message count,
 * ids, an image URL, a Long id and two names.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class BestFriendBallModel extends BaseBean<BestFriendBallModel.Result> {
    /**
     * Non-static inner class; creating it needs an enclosing BestFriendBallModel instance.
     */
    public class Result {
        private int friendNewMsgSize;
        private String friendUserAccId;
        private String friendUserId;
        private String headImgUrl;
        /**
         * Boxed Long that stays null when unset; unboxing getId() into a long would then throw
         * NullPointerException.
         */
        private Long id;
        private String cName;
        private String eName;

        public int getFriendNewMsgSize() {
            return friendNewMsgSize;
        }

        public String getFriendUserAccId() {
            return friendUserAccId;
        }

        public String getFriendUserId() {
            return friendUserId;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public Long getId() {
            return id;
        }

        public String getcName() {
            return cName;
        }

        public String geteName() {
            return eName;
        }
    }
}
