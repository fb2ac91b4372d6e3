package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * What the parts of a chat screen share: the activity, the other side's account and name, the
 * session type, and the proxy that sends messages for them.
 */
public class Container {
    public final Activity activity;
    public final String account;
    public final String nick;
    public final SessionTypeEnum sessionType;
    public final ModuleProxy proxy;

    public Container(Activity activity, String account, String nick, SessionTypeEnum sessionType, ModuleProxy proxy) {
        this.activity = activity;
        this.account = account;
        this.nick = nick;
        this.sessionType = sessionType;
        this.proxy = proxy;
    }
}
