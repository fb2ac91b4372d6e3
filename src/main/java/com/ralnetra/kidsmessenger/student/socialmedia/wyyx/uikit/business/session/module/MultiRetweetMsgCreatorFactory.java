/*
 * Static holder for one IMultiRetweetMsgCreator: registerCreator stores it, and createMsg
 * delegates to it or fails at once when none is registered.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module;

import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.CreateMessageCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class MultiRetweetMsgCreatorFactory {

    private static IMultiRetweetMsgCreator msgCreator;

    public static void createMsg(List<IMMessage> messages, boolean anonymous, CreateMessageCallback callback) {
        // With no creator registered, the callback receives onFailed(1) synchronously and nothing
        // is created.
        if (msgCreator == null) {
            callback.onFailed(1);
            return;
        }
        msgCreator.create(messages, anonymous, callback);
    }

    public static void registerCreator(IMultiRetweetMsgCreator multiRetweetMsgCreator) {
        msgCreator = multiRetweetMsgCreator;
    }
}
