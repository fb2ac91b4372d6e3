// Stand-in for the NetEase NIM SDK: com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In
}
