/*
 * One system message with its type, id, time, title, detail and read status, readable through
 * getters. Its toString prints every field for logging.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class SysMsgListBean {

    private String msgType;
    private String msgId;
    private long msgTime;
    private String detail;
    private String title;
    private String msgReadStatus;

    public String getDetail() {
        return detail;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgReadStatus() {
        return msgReadStatus;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Strings are quoted and msgTime is not. For example, with every string unset and msgTime 5
     * the output begins SysMsgListBean{msgType='null', msgId='null', msgTime=5.
     */
    @Override
    public String toString() {
        return "SysMsgListBean{" +
                "msgType='" + msgType + '\'' +
                ", msgId='" + msgId + '\'' +
                ", msgTime=" + msgTime +
                ", detail='" + detail + '\'' +
                ", title='" + title + '\'' +
                ", msgReadStatus='" + msgReadStatus + '\'' +
                '}';
    }
}
