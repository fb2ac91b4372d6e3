/*
 * Host-side callbacks a session module invokes to send messages, handle item footer clicks, steer
 * the input panel and check long-click support.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {

    boolean sendMessage(IMMessage message);

    boolean sendCustomMessage(IMMessage message);

    void onItemFooterClick(IMMessage message);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();
}
