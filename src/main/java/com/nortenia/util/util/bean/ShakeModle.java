package com.nortenia.util.util.bean;

/**
 * 摇一摇消息处理
 */
public class ShakeModle extends IMBaseBean<SysMsgModleResule>{
}
