// Stand-in for the NetEase NIM SDK: com.netease.nimlib.sdk.msg.model.RecentContact.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/**
 * One row of an account's chat list: the session's latest message and its unread count.
 * NimStore keeps one per account and session and hands out copies.
 */
public class RecentContact implements Serializable {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    public IMMessage recentMessage;
    public int unreadCount;
    public long tag;
    private MsgStatusEnum msgStatus;

    public RecentContact(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    /** A snapshot of this contact, as the SDK hands them out. */
    public RecentContact copy() {
        RecentContact copy = new RecentContact(contactId, sessionType);
        copy.recentMessage = recentMessage;
        copy.unreadCount = unreadCount;
        copy.tag = tag;
        copy.msgStatus = msgStatus;
        return copy;
    }


    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getRecentMessageId() {
        return recentMessage.getUuid();
    }

    public long getTag() {
        return tag;
    }

    public long getTime() {
        return recentMessage.getTime();
    }

    public String getFromAccount() {
        return recentMessage.getFromAccount();
    }

    /** No nick names are kept, so the account stands for it. */
    public String getFromNick() {
        return recentMessage.getFromAccount();
    }

    public String getContent() {
        return recentMessage.getContent();
    }

    public MsgTypeEnum getMsgType() {
        return recentMessage.getMsgType();
    }

    public MsgAttachment getAttachment() {
        return recentMessage.getAttachment();
    }

    public MsgStatusEnum getMsgStatus() {
        return msgStatus != null ? msgStatus : recentMessage.getStatus();
    }

    public void setMsgStatus(MsgStatusEnum msgStatus) {
        this.msgStatus = msgStatus;
    }
}
