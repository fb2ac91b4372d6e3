/*
 * Strategy contract: turn a message list into a result delivered via callback;
 * MultiRetweetMsgCreatorFactory holds one implementation and forwards calls to it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module;

import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.CreateMessageCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface IMultiRetweetMsgCreator {

    void create(List<IMMessage> messages, boolean anonymous, CreateMessageCallback callback);
}
