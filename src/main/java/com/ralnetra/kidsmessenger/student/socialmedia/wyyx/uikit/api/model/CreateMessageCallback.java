package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model;

/**
 * Result of building a message asynchronously (see MultiRetweetMsgCreatorFactory).
 */
public interface CreateMessageCallback {
    void onFailed(int code);
}
