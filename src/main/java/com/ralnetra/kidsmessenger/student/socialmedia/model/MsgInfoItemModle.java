/*
 * Models one notification record: the id and msgId, userId, busType, title, description, a
 * clickUrl with its clickType, extra data kept as a string in extJosn, sendTime and readStatus. It
 * has getters only, and toString lists all eleven fields for logging.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

/**
 * MsgInfoItemModle 类
 */
public class MsgInfoItemModle {
    /**
     * id and sendTime are longs and every other field is a String, including readStatus, so read
     * state is compared as text, not as a boolean.
     */
    private long id;
    private String userId;
    private String busType;
    private String msgId;
    private String title;
    private String clickUrl;
    private String clickType;
    private String extJosn;
    private long sendTime;
    private String description;
    private String readStatus;

    public String getBusType() {
        return busType;
    }

    public String getClickType() {
        return clickType;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getExtJosn() {
        return extJosn;
    }

    public long getId() {
        return id;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public long getSendTime() {
        return sendTime;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * String fields print inside single quotes and the two longs without them, so a record with no
     * title shows title='null' and id=0 unquoted.
     */
    @Override
    public String toString() {
        return "MsgInfoItemModle{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", busType='" + busType + '\'' +
                ", msgId='" + msgId + '\'' +
                ", title='" + title + '\'' +
                ", clickUrl='" + clickUrl + '\'' +
                ", clickType='" + clickType + '\'' +
                ", extJosn='" + extJosn + '\'' +
                ", sendTime=" + sendTime +
                ", description='" + description + '\'' +
                ", readStatus='" + readStatus + '\'' +
                '}';
    }
}
