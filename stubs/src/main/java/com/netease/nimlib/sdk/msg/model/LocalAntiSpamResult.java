// Stand-in for the NetEase NIM SDK: com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult.
package com.netease.nimlib.sdk.msg.model;

/**
 * Outcome of the local word-list check: operator 0 means no word matched.
 */
public class LocalAntiSpamResult {
    private final int operator;

    public LocalAntiSpamResult(int operator) {
        this.operator = operator;
    }

    public int getOperator() {
        return operator;
    }
}
