/*
 * Mutable, Serializable holder of a list of VoteLogItemBean, a total count and the current user's
 * like flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.io.Serializable;
import java.util.List;

public class VoteLogBean implements Serializable {

    /**
     * Java serialization writes this list too, so the list instance, like VoteLogItemBean, must
     * itself be Serializable or writing the bean fails.
     */
    private List<VoteLogItemBean> voteLogList;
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
