// Stand-in for the NetEase NIM SDK: com.netease.nimlib.sdk.msg.attachment.MsgAttachment.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * Body of a custom message; toJson(true) is taken when the message is sent.
 */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
