// Stand-in for the NetEase NIM SDK: com.netease.nimlib.sdk.auth.LoginInfo.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

/**
 * IM account and token, as issued by the app's backend.
 */
public class LoginInfo implements Serializable {
    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }
}
