package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.user;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Looks up the user info (name, avatar) of an IM account; null when none is known.
 */
public interface IUserInfoProvider<T extends UserInfo> {
    T getUserInfo(String account);
}
