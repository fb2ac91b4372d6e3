// Stand-in for the NetEase NIM SDK: com.netease.nimlib.sdk.uinfo.UserService.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

/**
 * Profiles of IM accounts: the ones held in the process, and fetching from the IM server;
 * implemented by NimProfiles.
 */
public interface UserService {
    /** The held profile of account, null when none was fetched yet. */
    NimUserInfo getUserInfo(String account);

    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);
}
