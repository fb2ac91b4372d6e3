/*
 * Read-only record of one question-and-answer entry on a video: question text, status and asker,
 * reply text and replier, channel, update time, video id and eName.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class VideoQABean {

        /**
         * Every field is an object type, so each getter returns null for a field that was never
         * filled. The class has no setter or constructor that assigns them.
         */
        private Long id;
        private String qachannel;
        private String questionContent;
        private String questionStatus;
        private String questionUserId;
        private String replyContent;
        private String replyUserId;
        private Long updateTime;
        private String videoId;
        private String eName;

    public Long getId() {
        return id;
    }

    public String getQachannel() {
        return qachannel;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public String getQuestionStatus() {
        return questionStatus;
    }

    public String getQuestionUserId() {
        return questionUserId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getVideoId() {
        return videoId;
    }

    public String geteName() {
        return eName;
    }
}
