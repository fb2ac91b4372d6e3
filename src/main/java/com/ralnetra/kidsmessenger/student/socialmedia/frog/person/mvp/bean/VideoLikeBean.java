/*
 * Carries the like data for a video: a list of vote-log entries, a separate total count, and
 * whether the current user has liked it, with a getter and setter for each field.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean;

import com.ralnetra.kidsmessenger.student.socialmedia.model.VoteLogItemBean;

import java.util.List;

public class VideoLikeBean {
    /**
     * Stored apart from voteLogList; nothing here ties this total to the list's size.
     */
    private int voteLogListTotalSize;
    /**
     * Defaults to false and is read through isCurrentUserIsLike.
     */
    private boolean currentUserIsLike;
    private List<VoteLogItemBean> voteLogList;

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
