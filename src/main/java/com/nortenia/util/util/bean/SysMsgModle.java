package com.nortenia.util.util.bean;

/**
 * 系统消息：the payload shared by the system message click types.
 */
public class SysMsgModle extends IMBaseBean<SysMsgModleResule> {
}
