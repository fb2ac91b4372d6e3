/*
 * Holds one cheer message record: the friend's id, head image, cName and eName, the message text
 * and social value, and the linked video id and image, stamped with createTime. There is no
 * constructor and there are no setters, so each field keeps its default (0 or null) unless it is
 * filled by some means outside these methods.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

/**
 * MsgCheerBean 类
 */
public class MsgCheerBean {
    private long createTime;
    private String friendUserId;
    private String headImgUrl;
    private String msgContent;
    private String social;
    private String videoId;
    private String videoImg;
    private String cName;
    private String eName;

    public long getCreateTime() {
        return createTime;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getSocial() {
        return social;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getcName() {
        return cName;
    }

    public String geteName() {
        return eName;
    }
}
