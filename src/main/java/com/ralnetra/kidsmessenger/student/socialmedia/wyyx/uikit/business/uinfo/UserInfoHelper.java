package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.uinfo;

import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Display names of IM accounts.
 */
public class UserInfoHelper {

    /**
     * The name to show for a session: the user's name when known, else the account.
     */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(id);
        if (userInfo != null && userInfo.getName() != null) {
            return userInfo.getName();
        }
        return id;
    }
}
