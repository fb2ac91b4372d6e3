/*
 * Builds a one-to-one chat screen from the account and nick extras and wires one shared Container
 * into a MessageListPanelEx and an InputPanel. Messages the input panel builds come back through
 * the ModuleProxy methods here, which hand them to the IM service and then append them to the
 * list. Lifecycle calls are paired: onResume marks this account as the chatting one, onPause
 * clears it, and onDestroy has the list panel unregister its service observers. onCreate must run
 * before any other callback, since every later method reads the fields it sets.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module.Container;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module.ModuleProxy;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module.input.InputPanel;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

/**
 * One-to-one chat screen opened by NimUIKit.startP2PSession: the message list above the input
 * panel, joined by a Container whose proxy (this activity) sends what the panel builds.
 */
public class P2PMessageActivity extends AppCompatActivity implements ModuleProxy {
    /**
     * Intent extra keys read in onCreate; a missing extra gives null, which then becomes the
     * container's account or the shown name.
     */
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_NICK = "nick";

    private Container container;
    private MessageListPanelEx messageListPanel;
    private InputPanel inputPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and then set as content, so both panels can look up their views
        // under rootView.
        View rootView = getLayoutInflater().inflate(R.layout.nim_message_activity, null);
        setContentView(rootView);

        String account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        String nick = getIntent().getStringExtra(EXTRA_NICK);
        ((TextView) rootView.findViewById(R.id.tv_name)).setText(nick);

        // The activity is passed twice, as the Activity and as the ModuleProxy, so the panels
        // reach sending and collapsing through it.
        container = new Container(this, account, nick, SessionTypeEnum.P2P, this);
        messageListPanel = new MessageListPanelEx(container, rootView);
        // This screen supplies an empty action list.
        inputPanel = new InputPanel(container, rootView, new ArrayList<>(), false, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Messages of this chat arrive read while it is on screen.
        NIMClient.getService(MsgService.class).setChattingAccount(container.account, container.sessionType);
        inputPanel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Undoes the onResume call with the SDK's none values, so while this screen is paused it
        // no longer counts as the open chat.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        inputPanel.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the list's receive and status observers; without this the service would keep
        // calling into the panel of a destroyed screen.
        messageListPanel.onDestroy();
        inputPanel.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A back press first tries to collapse the input panel; only when collapse returns false
        // does the default back handling run.
        if (inputPanel.collapse(true)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that actions which started activities get their results through the input
        // panel.
        inputPanel.onActivityResult(requestCode, resultCode, data);
    }

    // ModuleProxy

    @Override
    public boolean sendMessage(IMMessage message) {
        // Sends through the IM service, then shows the message in the list at once; the list's
        // status observer later redraws the row as its status changes. The result is true whatever
        // the send's outcome.
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        messageListPanel.onMsgSend(message);
        return true;
    }

    @Override
    public boolean sendCustomMessage(IMMessage message) {
        // Custom messages take the same path as ordinary ones.
        return sendMessage(message);
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }

    @Override
    public void onInputPanelExpand() {
        // Keeps the latest message in view when the input panel opens.
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        // Collapses with false, unlike the back press, and ignores the result.
        inputPanel.collapse(false);
    }

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }
}
