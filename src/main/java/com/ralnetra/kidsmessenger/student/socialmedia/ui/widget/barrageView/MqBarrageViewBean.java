/*
 * A plain holder for a message's time, friend id, message type and name, all stored as Strings. It
 * has only the default constructor, so every field is null until its setter is called.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.barrageView;

/**
 * 弹幕消息中心MQ接收封装类
 */
public class MqBarrageViewBean {
    private String megTime;//时间
    private String friendUserId;//好友Id
    private String megType;//消息类型
    private String eName;//名称

    public String getFriendUserId() {
        return friendUserId;
    }

    public String getMegTime() {
        return megTime;
    }

    public String getMegType() {
        return megType;
    }

    /**
     * The accessor names keep the field's lowercase e, as geteName and seteName.
     */
    public String geteName() {
        return eName;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
    }

    public void setMegTime(String megTime) {
        this.megTime = megTime;
    }

    public void setMegType(String megType) {
        this.megType = megType;
    }

    public void seteName(String eName) {
        this.eName = eName;
    }
}
