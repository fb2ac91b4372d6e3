package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.impl;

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
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * State of the chat UI kit behind NimUIKit: the options, the observables and the user info
 * provider.
 */
public final class NimUIKitImpl {
    private static final UIKitOptions options = new UIKitOptions();
    private static final UserInfoObservable userInfoObservable = new UserInfoObservable();
    private static final ContactChangedObservable contactChangedObservable = new ContactChangedObservable();
    private static final TeamChangedObservable teamChangedObservable = new TeamChangedObservable();
    private static final OnlineStateChangeObservable onlineStateChangeObservable = new OnlineStateChangeObservable();

    /**
     * No IM profiles are kept on this side (names and avatars come from the app's backend), so
     * every lookup finds none.
     */
    private static final IUserInfoProvider<UserInfo> userInfoProvider = acc -> null;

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
        if (!(context instanceof android.app.Activity)) {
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
