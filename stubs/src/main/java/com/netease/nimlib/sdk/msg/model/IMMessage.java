// Stand-in for the NetEase NIM SDK: com.netease.nimlib.sdk.msg.model.IMMessage.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/**
 * One IM message; NIMMessage is the implementation MessageBuilder hands out.
 */
public interface IMMessage extends Serializable {
    String getUuid();

    long getServerId();

    /** The other side of the session, seen from the logged-in account. */
    String getSessionId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    MsgTypeEnum getMsgType();

    MsgDirectionEnum getDirect();

    MsgStatusEnum getStatus();

    long getTime();

    String getContent();

    MsgAttachment getAttachment();

    String getAttachStr();

    String getPushContent();

    void setPushContent(String pushContent);

    void setClientAntiSpam(boolean hit);

    boolean isRemoteRead();

    boolean isTheSame(IMMessage message);
}
