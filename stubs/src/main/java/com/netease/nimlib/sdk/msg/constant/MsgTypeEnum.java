// Stand-in for the NetEase NIM SDK: com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef, text, image, video, notification, tip, custom
}
