/*
 * Static facade: each method passes straight to the same-named method of NimUIKitImpl and returns
 * its result, so callers depend only on this class. Login returns a future that can abort the
 * request. The observables handed out here are where screens register for user info, contact and
 * team changes.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api;

import android.content.Context;

import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.contact.ContactChangedObservable;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.team.TeamChangedObservable;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.user.IUserInfoProvider;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.user.UserInfoObservable;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Entry point of the chat UI kit used by the app; the work is done in NimUIKitImpl.
 */
public class NimUIKit {

    public static Context getContext() {
        return NimUIKitImpl.getContext();
    }

    /**
     * Returns the SDK's abortable future so the caller can cancel a pending login; the outcome is
     * delivered through the callback.
     */
    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        return NimUIKitImpl.login(loginInfo, callback);
    }

    public static void logout() {
        NimUIKitImpl.logout();
    }

    /**
     * Opens the one-to-one chat with account, titled nick.
     */
    public static void startP2PSession(Context context, String account, String nick) {
        NimUIKitImpl.startP2PSession(context, account, nick);
    }

    /**
     * Looks up name and avatar by account; the provider may return null for an unknown account.
     */
    public static IUserInfoProvider<UserInfo> getUserInfoProvider() {
        return NimUIKitImpl.getUserInfoProvider();
    }

    /**
     * Screens register here to hear when the user info of accounts changes.
     */
    public static UserInfoObservable getUserInfoObservable() {
        return NimUIKitImpl.getUserInfoObservable();
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return NimUIKitImpl.getContactChangedObservable();
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return NimUIKitImpl.getTeamChangedObservable();
    }
}
