// Stand-in for the NetEase NIM SDK: the in-process IM server and local database behind
// NIMClient.getService (AuthService, MsgService, MsgServiceObserve).
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every sent message (the server's history) and, per account, that account's own copies
 * and recent contacts with unread counts, as a device of that account would. One account is
 * logged in at a time; observers hear about its messages on the main thread. A message sent to
 * an account is stored for it whether or not it is logged in, so it finds the message, the
 * contact and the unread count when it logs in.
 */
public class NimStore implements AuthService, MsgService, MsgServiceObserve {
    private static final NimStore instance = new NimStore();
    private static String account;

    private final List<NIMMessage> server = new ArrayList<>();
    private final Map<String, List<NIMMessage>> local = new HashMap<>();
    private final Map<String, Map<String, RecentContact>> recents = new HashMap<>();
    private String chatting;
    private long lastTime;
    private long lastServerId;

    private final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new ArrayList<>();
    private final List<Observer<IMMessage>> statusObservers = new ArrayList<>();
    private final List<Observer<RecentContact>> deletedObservers = new ArrayList<>();
    private final List<Observer<List<MessageReceipt>>> receiptObservers = new ArrayList<>();

    public static NimStore getInstance() {
        return instance;
    }

    /** The logged-in IM account, null when logged out. */
    public static String account() {
        return account;
    }

    /**
     * Stores message as sent by from: the server history, the sender's copy and the receiver's
     * copy (one more unread unless the receiver is logged in with that chat open), then tells the
     * logged-in account's observers. sendMessage calls it with the logged-in account; a test can
     * call it with another account to deliver a message to the logged-in one.
     */
    public void send(IMMessage message, String from) {
        NIMMessage m = (NIMMessage) message;
        m.fromAccount = from;
        m.time = Math.max(System.currentTimeMillis(), lastTime + 1);
        lastTime = m.time;
        m.serverId = ++lastServerId;
        m.status = MsgStatusEnum.success;
        if (m.getAttachment() != null) {
            m.attachStr = m.getAttachment().toJson(true);
        }
        server.add(m);
        RecentContact mine = keep(from, m.toAccount, m);
        RecentContact theirs = from.equals(m.toAccount) ? mine : keep(m.toAccount, from, m);
        if (!from.equals(m.toAccount)) {
            if (m.toAccount.equals(account) && from.equals(chatting)) {
                m.read = true;
            } else {
                theirs.unreadCount++;
            }
        }
        // Receivers first, then contacts: the chat list reads what the receive observer cached.
        if (from.equals(account)) {
            fire(statusObservers, m);
            fire(recentObservers, Collections.singletonList(mine.copy()));
        } else if (m.toAccount.equals(account)) {
            fire(receiveObservers, Collections.singletonList(m));
            fire(recentObservers, Collections.singletonList(theirs.copy()));
            // The status bar tells of it unless its chat is open.
            if (!from.equals(chatting)) {
                NIMClient.showNotification(m);
            }
        }
    }

    /** Adds m to owner's copies and makes it the latest message of owner's contact. */
    private RecentContact keep(String owner, String contactId, NIMMessage m) {
        local(owner).add(m);
        Map<String, RecentContact> contacts = contacts(owner);
        RecentContact r = contacts.get(contactId);
        if (r == null) {
            r = new RecentContact(contactId, m.getSessionType());
            contacts.put(contactId, r);
        }
        r.recentMessage = m;
        return r;
    }

    private List<NIMMessage> local(String owner) {
        List<NIMMessage> list = local.get(owner);
        if (list == null) {
            list = new ArrayList<>();
            local.put(owner, list);
        }
        return list;
    }

    private Map<String, RecentContact> contacts(String owner) {
        Map<String, RecentContact> map = recents.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            recents.put(owner, map);
        }
        return map;
    }

    /** True when m is between the logged-in account and peer. */
    private static boolean inSession(NIMMessage m, String peer) {
        return (m.fromAccount.equals(account) || m.toAccount.equals(account)) && m.getSessionId().equals(peer);
    }

    static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private <T> void fire(List<Observer<T>> observers, T event) {
        main().post(() -> {
            for (Observer<T> observer : new ArrayList<>(observers)) {
                observer.onEvent(event);
            }
        });
    }

    private static <T> void register(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }

    // ---------------- AuthService ----------------

    /** Any account and token the backend issued are accepted. */
    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        account = info.getAccount();
        chatting = null;
        return new Call<>(info);
    }

    @Override
    public void logout() {
        account = null;
        chatting = null;
    }

    // ---------------- MsgService ----------------

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        send(message, account);
        return new Call<>(null);
    }

    /** Marks the peer's messages up to message as read by the logged-in account. */
    @Override
    public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        for (NIMMessage m : local(account)) {
            if (sessionId.equals(m.fromAccount) && account.equals(m.toAccount) && m.time <= message.getTime()) {
                m.remoteRead = true;
            }
        }
        if (sessionId.equals(account)) {
            fire(receiptObservers, Collections.singletonList(new MessageReceipt(account, message.getTime())));
        }
        return new Call<>(null);
    }

    /** Server history of the anchor's session older than the anchor, newest first. */
    @Override
    public InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist) {
        List<IMMessage> result = new ArrayList<>();
        for (int i = server.size() - 1; i >= 0 && result.size() < limit; i--) {
            NIMMessage m = server.get(i);
            if (m.time < anchor.getTime() && inSession(m, anchor.getSessionId())) {
                result.add(m);
            }
        }
        return new Call<>(result);
    }

    /** Local messages of the anchor's session before (QUERY_OLD) or after it, nearest first. */
    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<NIMMessage> list = local(account);
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        List<IMMessage> result = new ArrayList<>();
        for (int i = 0; i < list.size() && result.size() < limit; i++) {
            NIMMessage m = list.get(old ? list.size() - 1 - i : i);
            if ((old ? m.time < anchor.getTime() : m.time > anchor.getTime()) && inSession(m, anchor.getSessionId())) {
                result.add(m);
            }
        }
        // Collected nearest first: old messages come newest first, new ones oldest first.
        if (old == asc) {
            Collections.reverse(result);
        }
        return new Call<>(result);
    }

    @Override
    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        for (NIMMessage m : local(account)) {
            if (uuids.contains(m.getUuid())) {
                result.add(m);
            }
        }
        return result;
    }

    @Override
    public NIMMessage queryLastMessage(String peer, SessionTypeEnum sessionType) {
        List<NIMMessage> list = local(account);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (inSession(list.get(i), peer)) {
                return list.get(i);
            }
        }
        return null;
    }

    @Override
    public void deleteChattingHistory(IMMessage message) {
        local(account).remove(message);
    }

    /** Removes the local copies only; the contact and the server history stay. */
    @Override
    public void clearChattingHistory(String peer, SessionTypeEnum sessionType) {
        local(account).removeIf(m -> inSession(m, peer));
    }

    /** The logged-in account's contacts, newest first. */
    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> result = new ArrayList<>();
        for (RecentContact r : contacts(account).values()) {
            result.add(r.copy());
        }
        Collections.sort(result, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return new Call<>(result);
    }

    @Override
    public void deleteRecentContact(RecentContact recent) {
        contacts(account).remove(recent.getContactId());
        fire(deletedObservers, recent);
    }

    @Override
    public int getTotalUnreadCount() {
        int total = 0;
        for (RecentContact r : contacts(account).values()) {
            total += r.unreadCount;
        }
        return total;
    }

    @Override
    public void clearUnreadCount(String peer, SessionTypeEnum sessionType) {
        for (NIMMessage m : local(account)) {
            if (inSession(m, peer) && account.equals(m.toAccount)) {
                m.read = true;
            }
        }
        RecentContact r = contacts(account).get(peer);
        if (r != null && r.unreadCount > 0) {
            r.unreadCount = 0;
            fire(recentObservers, Collections.singletonList(r.copy()));
        }
    }

    /** Messages arriving from the chatting account count as read; its unread count is cleared. */
    @Override
    public void setChattingAccount(String peer, SessionTypeEnum sessionType) {
        chatting = peer;
        clearUnreadCount(peer, sessionType);
    }

    /** No local word list is loaded, so nothing matches. */
    @Override
    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        return new LocalAntiSpamResult(0);
    }

    // ---------------- MsgServiceObserve ----------------

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        register(receiveObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        register(recentObservers, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        register(statusObservers, observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        register(deletedObservers, observer, register);
    }

    @Override
    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        register(receiptObservers, observer, register);
    }

    /**
     * A finished request: the callback gets the result on the main thread unless aborted first.
     */
    static class Call<T> implements AbortableFuture<T> {
        private final T result;
        private boolean aborted;

        Call(T result) {
            this.result = result;
        }

        @Override
        public void setCallback(RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            main().post(() -> {
                if (!aborted) {
                    callback.onSuccess(result);
                }
            });
        }

        @Override
        public boolean abort() {
            aborted = true;
            return true;
        }
    }
}
