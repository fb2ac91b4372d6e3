// Stand-in for the NetEase NIM SDK: com.netease.nimlib.sdk.msg.model.MessageReceipt.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/**
 * Read receipt of a P2P session: the other side has read everything up to time.
 */
public class MessageReceipt implements Serializable {
    private final String sessionId;
    private final long time;

    public MessageReceipt(String sessionId, long time) {
        this.sessionId = sessionId;
        this.time = time;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTime() {
        return time;
    }
}
