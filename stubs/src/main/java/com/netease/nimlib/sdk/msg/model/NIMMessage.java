// Stand-in for the NetEase NIM SDK: com.netease.nimlib.sdk.msg.model.NIMMessage.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.UUID;

/**
 * The message object. Sender and receiver share one instance in NimStore, so direction, session
 * id and status are worked out against the account logged in now. The public fields are set by
 * NimStore when the message is sent and read.
 */
public class NIMMessage implements IMMessage {
    private final String uuid = UUID.randomUUID().toString();
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private final String content;
    private final MsgAttachment attachment;
    private String pushContent;
    private boolean clientAntiSpam;

    public String fromAccount;
    /** The account the message is addressed to. */
    public String toAccount;
    public long time;
    public long serverId;
    public MsgStatusEnum status = MsgStatusEnum.sending;
    public String attachStr;
    /** The receiver has cleared the session's unread count since it arrived. */
    public boolean read;
    /** The receiver has sent a read receipt covering it. */
    public boolean remoteRead;

    public NIMMessage(String fromAccount, String toAccount, SessionTypeEnum sessionType, MsgTypeEnum msgType,
                      String content, MsgAttachment attachment, long time) {
        this.fromAccount = fromAccount;
        this.toAccount = toAccount;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.content = content;
        this.attachment = attachment;
        this.time = time;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public String getSessionId() {
        return getDirect() == MsgDirectionEnum.Out ? toAccount : fromAccount;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return fromAccount != null && fromAccount.equals(NimStore.account()) ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
    }

    @Override
    public MsgStatusEnum getStatus() {
        if (getDirect() == MsgDirectionEnum.Out) {
            return status;
        }
        return read ? MsgStatusEnum.read : MsgStatusEnum.unread;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public String getAttachStr() {
        if (attachStr == null && attachment != null) {
            return attachment.toJson(false);
        }
        return attachStr;
    }

    @Override
    public String getPushContent() {
        return pushContent;
    }

    @Override
    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public void setClientAntiSpam(boolean hit) {
        this.clientAntiSpam = hit;
    }

    @Override
    public boolean isRemoteRead() {
        return remoteRead;
    }

    @Override
    public boolean isTheSame(IMMessage message) {
        return message != null && uuid.equals(message.getUuid());
    }
}
