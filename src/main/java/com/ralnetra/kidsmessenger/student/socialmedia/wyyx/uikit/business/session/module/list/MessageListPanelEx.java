/*
 * Keeps the messages shown on a chat screen in step with the IM service. The constructor binds a
 * RecyclerView to a MsgAdapter over the items list, registers a receive observer and a status
 * observer, and starts an asynchronous query for the newest stored messages. Sent messages come in
 * through onMsgSend from the screen's proxy, received ones through the observer filtered to this
 * session, and status changes replace the matching entry in place. onDestroy must be called to
 * unregister the two observers registered in the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module.list;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module.Container;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Message list of a chat screen (view R.id.messageListView): loads the session's stored messages,
 * adds sent and received ones, follows their status and sends read receipts.
 * The static fields hold the video playback state shared by the list's rows and the input panel.
 */
public class MessageListPanelEx {
    /**
     * Page size of the history query.
     */
    private static final int LOAD_MESSAGE_COUNT = 20;

    /**
     * 0 while a row's video plays; that row's message has server id isPlayMsgId.
     */
    public static int isPlaying = -1;
    public static long isPlayMsgId = -1;
    public static boolean isAutoPlay;
    public static boolean isManualPlay;
    public static boolean isPlayItem;
    public static int mCurrentVideoPosition;

    private final Container container;
    private final RecyclerView messageListView;
    /**
     * The same list object the adapter is given; loadMessages and the status observer edit it
     * directly.
     */
    private final List<IMMessage> items = new ArrayList<>();
    private final MsgAdapter adapter;

    public MessageListPanelEx(Container container, View rootView) {
        this.container = container;
        messageListView = rootView.findViewById(R.id.messageListView);
        messageListView.setLayoutManager(new LinearLayoutManager(container.activity));
        adapter = new MsgAdapter(messageListView, items, container);
        messageListView.setAdapter(adapter);
        registerObservers(true);
        loadMessages();
    }

    public MsgAdapter getAdapter() {
        return adapter;
    }

    /**
     * The latest stored messages of the session, oldest first.
     */
    private void loadMessages() {
        // An empty message stamped Long.MAX_VALUE serves as the anchor, so the query for older
        // messages starts from the newest stored one.
        IMMessage anchor = MessageBuilder.createEmptyMessage(container.account, container.sessionType, Long.MAX_VALUE);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, LOAD_MESSAGE_COUNT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                        // A code other than 200 or a null result leaves the list as it was, with
                        // no retry.
                        if (code != 200 || messages == null) {
                            return;
                        }
                        // Replaces the list contents rather than appending, so the loaded history
                        // becomes the whole list.
                        items.clear();
                        items.addAll(messages);
                        // Time labels are worked out over the full list before the adapter redraws
                        // it.
                        adapter.updateShowTimeItem(items, true, true);
                        adapter.notifyDataSetChanged();
                        scrollToBottom();
                        sendReceipt();
                    }
                });
    }

    /**
     * A message this screen just sent: shown at once, its status follows.
     */
    public void onMsgSend(IMMessage message) {
        // Wrapped in a one-element list because updateShowTimeItem and appendData take lists.
        List<IMMessage> added = new ArrayList<>(1);
        added.add(message);
        adapter.updateShowTimeItem(added, false, true);
        adapter.appendData(added);
        scrollToBottom();
    }

    /**
     * Received messages of this session are appended and acknowledged.
     */
    private void onIncomingMessage(List<IMMessage> messages) {
        List<IMMessage> added = new ArrayList<>();
        for (IMMessage message : messages) {
            // The observer receives messages of every session; only those whose session type and
            // id match this screen's container are kept.
            if (isMyMessage(message)) {
                added.add(message);
            }
        }
        // A batch with nothing for this session changes nothing and sends no receipt.
        if (added.isEmpty()) {
            return;
        }
        adapter.updateShowTimeItem(added, false, true);
        adapter.appendData(added);
        scrollToBottom();
        sendReceipt();
    }

    private boolean isMyMessage(IMMessage message) {
        // The null check on the session id comes first, so equals is never called on null.
        return message.getSessionType() == container.sessionType
                && message.getSessionId() != null
                && message.getSessionId().equals(container.account);
    }

    /**
     * Tells the other side everything up to its last message here has been read.
     */
    private void sendReceipt() {
        // Receipts depend on the UIKit option; when it is off nothing is sent.
        if (!NimUIKitImpl.getOptions().shouldHandleReceipt) {
            return;
        }
        // Scans from the end, so the receipt names the newest incoming message: for [in A, out B,
        // in C, out D] it is sent for C, and a list of only sent messages sends none.
        for (int i = items.size() - 1; i >= 0; i--) {
            IMMessage message = items.get(i);
            if (message.getDirect() == MsgDirectionEnum.In) {
                NIMClient.getService(MsgService.class).sendMessageReceipt(container.account, message);
                return;
            }
        }
    }

    public void scrollToBottom() {
        // An empty list has no last position, so there is no scroll.
        if (!items.isEmpty()) {
            messageListView.scrollToPosition(items.size() - 1);
        }
    }

    /**
     * Held as a field so that the same Observer instance is passed on register and on unregister.
     */
    private final Observer<List<IMMessage>> incomingMessageObserver = this::onIncomingMessage;

    /**
     * Redraws the row of a message whose status changed.
     */
    private final Observer<IMMessage> messageStatusObserver = message -> {
        // Matched with isTheSame rather than by reference; only the first match is replaced, and a
        // message not in the list is ignored.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isTheSame(message)) {
                items.set(i, message);
                getAdapter().notifyItemChanged(i);
                return;
            }
        }
    };

    /**
     * One method both adds (true) and removes (false) both observers, keeping the two calls in
     * step.
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        service.observeMsgStatus(messageStatusObserver, register);
    }

    public void onDestroy() {
        registerObservers(false);
    }
}
