/*
 * Describes one nomination: its nominatedType, the sponsor's id and name, the linked videoId and
 * proId, videoGroupNum, completionStatus, the nowFromTime string and updateTime, and three unread
 * counts for QA, correlated sub-video and user-mention messages. It has getters only, so values
 * stay null or 0 unless filled outside these methods.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

/**
 * NominateInfoBean 类
 */
public class NominateInfoBean {

    private String nominatedType;
    private String sponsorUserId;
    private String sponsorUserName;
    private long updateTime;
    private int videoGroupNum;
    private String nowFromTime;
    private String videoId;
    private String completionStatus;
    private String proId;
    /**
     * The three unread counts are separate ints and no sum is kept. A combined figure must add
     * them, for example 2 QA + 1 sub-video + 0 mention = 3.
     */
    private int qaNewMsgSize;

    private int userCorrelationSubVideoUnreadMsgSize;
    private int userMentionUnreadMsgSize;

    public String getCompletionStatus() {
        return completionStatus;
    }

    public String getNominatedType() {
        return nominatedType;
    }

    public String getNowFromTime() {
        return nowFromTime;
    }

    public String getProId() {
        return proId;
    }

    public int getQaNewMsgSize() {
        return qaNewMsgSize;
    }

    public String getSponsorUserId() {
        return sponsorUserId;
    }

    public String getSponsorUserName() {
        return sponsorUserName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUserCorrelationSubVideoUnreadMsgSize() {
        return userCorrelationSubVideoUnreadMsgSize;
    }

    public int getUserMentionUnreadMsgSize() {
        return userMentionUnreadMsgSize;
    }

    public int getVideoGroupNum() {
        return videoGroupNum;
    }

    public String getVideoId() {
        return videoId;
    }
}
