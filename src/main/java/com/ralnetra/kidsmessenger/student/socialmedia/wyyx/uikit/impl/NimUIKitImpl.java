/*
 * Holds the UI kit's process-wide state in static fields: the options, the observables that relay
 * user, contact, team and online-state changes, and a user info provider over the IM SDK's
 * UserService. On a miss the provider returns null at once and starts a server fetch; when the
 * profile arrives, userInfoObservable is told, so views can ask again. The remaining methods wrap
 * IM login and logout and open the one-to-one chat screen.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.UIKitOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.contact.ContactChangedObservable;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.main.OnlineStateChangeObservable;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.team.TeamChangedObservable;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.user.IUserInfoProvider;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.user.UserInfoObservable;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * State of the chat UI kit behind NimUIKit: the options, the observables and the user info
 * provider.
 */
public final class NimUIKitImpl {
    /**
     * One shared options object; getOptions returns this same instance, so changes made through it
     * reach every reader.
     */
    private static final UIKitOptions options = new UIKitOptions();
    private static final UserInfoObservable userInfoObservable = new UserInfoObservable();
    private static final ContactChangedObservable contactChangedObservable = new ContactChangedObservable();
    private static final TeamChangedObservable teamChangedObservable = new TeamChangedObservable();
    private static final OnlineStateChangeObservable onlineStateChangeObservable = new OnlineStateChangeObservable();

    /** Accounts whose profile is being fetched. */
    private static final Set<String> fetching = new HashSet<>();

    /**
     * The profiles the IM service holds; one not held yet is fetched from the IM server, and the
     * observers of userInfoObservable hear when it arrives.
     */
    private static final IUserInfoProvider<UserInfo> userInfoProvider = account -> {
        UserService service = NIMClient.getService(UserService.class);
        NimUserInfo user = service.getUserInfo(account);
        // fetching.add returns false while a fetch for this account is still running, so repeated
        // misses, as while a list scrolls, start only one request per account.
        if (user == null && fetching.add(account)) {
            service.fetchUserInfo(Collections.singletonList(account)).setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                @Override
                public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                    // The account is cleared on every outcome, success or failure, so a later miss
                    // can start a new fetch.
                    fetching.remove(account);
                    if (result != null && !result.isEmpty()) {
                        // Observers hear only the account that was asked for, and only when the
                        // server returned a profile; an empty or failed result is silent.
                        userInfoObservable.notifyUserInfoChanged(Collections.singletonList(account));
                    }
                }
            });
        }
        // Still null on a miss; the caller shows its default until the notification arrives.
        return user;
    };

    public static Context getContext() {
        return SampleApplication.getContext();
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    /**
     * Logs in to IM with the account and token the backend issued; the caller hears the result.
     */
    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        // The returned future lets the caller abort a login that is still running; the callback
        // hears the outcome.
        AbortableFuture<LoginInfo> loginRequest = NIMClient.getService(AuthService.class).login(loginInfo);
        loginRequest.setCallback(callback);
        return loginRequest;
    }

    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
    }

    /**
     * Opens the chat screen with account; nick is the title shown for it.
     */
    public static void startP2PSession(Context context, String account, String nick) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra(P2PMessageActivity.EXTRA_ACCOUNT, account);
        intent.putExtra(P2PMessageActivity.EXTRA_NICK, nick);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity, such as the application; without it the start throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static IUserInfoProvider<UserInfo> getUserInfoProvider() {
        return userInfoProvider;
    }

    public static UserInfoObservable getUserInfoObservable() {
        return userInfoObservable;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return contactChangedObservable;
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return teamChangedObservable;
    }

    /**
     * Online state of friends is not subscribed to.
     */
    public static boolean enableOnlineState() {
        return false;
    }

    public static OnlineStateChangeObservable getOnlineStateChangeObservable() {
        return onlineStateChangeObservable;
    }
}
