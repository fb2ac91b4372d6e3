// Stand-in for the NetEase NIM SDK: com.netease.nimlib.sdk.uinfo.model.UserInfo.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

/**
 * Profile of an IM account as the UI kit's user info provider hands it out.
 */
public interface UserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
