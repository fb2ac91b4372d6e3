/*
 * Binds BaseBean's type parameter to a mutable Result with the same three fields as VoteLogBean:
 * vote entries, a total count and whether the current user liked.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class VoteLikeModel extends BaseBean<VoteLikeModel.Result> {
    public class Result {

        private List<VoteLogItemBean> voteLogList;
        /**
         * Kept apart from voteLogList. The setters do not tie it to the list's size, so a caller
         * that changes one must update the other.
         */
        private int voteLogListTotalSize;
        private boolean currentUserIsLike;

        public List<VoteLogItemBean> getVoteLogList() {
            return voteLogList;
        }

        public int getVoteLogListTotalSize() {
            return voteLogListTotalSize;
        }

        public boolean isCurrentUserIsLike() {
            return currentUserIsLike;
        }

        public void setCurrentUserIsLike(boolean currentUserIsLike) {
            this.currentUserIsLike = currentUserIsLike;
        }

        public void setVoteLogList(List<VoteLogItemBean> voteLogList) {
            this.voteLogList = voteLogList;
        }

        public void setVoteLogListTotalSize(int voteLogListTotalSize) {
            this.voteLogListTotalSize = voteLogListTotalSize;
        }
    }
}
