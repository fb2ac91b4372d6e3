/*
 * Holds one unread count per message type plus an overall total, each read through its getter. The
 * public counts can also be assigned directly, while the private ones have no setter and can only
 * be read from outside the class. setRegAddFriendSize is the one setter, writing a field that
 * callers could assign anyway.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

/**
 * Per-type unread counts of index/indexMsgUnreadNumber. Every field reads 0 until filled.
 */
public class IndexMsgUnreadNumberBean {
    public int regAddFriendSize;
    public int vote_video;
    public int gift;
    public int impressionMsgNum;
    public int apply_add_friend;
    private int video_self_vlog;
    private int video_cheer;
    private int groupVideoMsgNum;
    /**
     * Stored as given and never computed from the per-type counts, so getIndexAllMsgUnreadNum may
     * not equal their sum.
     */
    public int indexAllMsgUnreadNum;
    private int questionAnswerMsgSize;
    private int requestMsgUnreadNum;
    private int userMentionUnreadMsgSize;
    private int userCorrelationSubVideoUnreadMsgSize;


    public int getRequestMsgUnreadNum() {
        return requestMsgUnreadNum;
    }
    public int getRegAddFriendSize() {
        return regAddFriendSize;
    }
    /**
     * Assigning regAddFriendSize directly has the same effect, since the field is public.
     */
    public void setRegAddFriendSize(int regAddFriendSize) {
        this.regAddFriendSize = regAddFriendSize;
    }


    public int getIndexAllMsgUnreadNum() {
        return indexAllMsgUnreadNum;
    }

    public int getVote_video() {
        return vote_video;
    }

    public int getGift() {
        return gift;
    }

    public int getImpressionMsgNum() {
        return impressionMsgNum;
    }

    public int getApply_add_friend() {
        return apply_add_friend;
    }

    public int getVideo_self_vlog() {
        return video_self_vlog;
    }

    public int getVideo_cheer() {
        return video_cheer;
    }

    public int getGroupVideoMsgNum() {
        return groupVideoMsgNum;
    }

    public int getQuestionAnswerMsgSize() {
        return questionAnswerMsgSize;
    }

    public int getUserMentionUnreadMsgSize() {
        return userMentionUnreadMsgSize;
    }

    public int getUserCorrelationSubVideoUnreadMsgSize() {
        return userCorrelationSubVideoUnreadMsgSize;
    }
}
