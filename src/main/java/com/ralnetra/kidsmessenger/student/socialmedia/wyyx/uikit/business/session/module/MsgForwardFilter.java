/*
 * Predicate; returning true from shouldIgnore excludes the given message.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgForwardFilter {

    boolean shouldIgnore(IMMessage message);
}
