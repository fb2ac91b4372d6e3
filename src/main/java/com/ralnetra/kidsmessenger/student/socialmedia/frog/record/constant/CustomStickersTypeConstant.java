/*
 * Holds the string keys for custom sticker kinds, with a private constructor so the class serves
 * only as a namespace. Matching is by exact, case-sensitive text, so QA, unlike the others, has to
 * be compared in upper case.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.constant;

/**
 * 自定义贴纸类型
 */
public class CustomStickersTypeConstant {

    private CustomStickersTypeConstant() {

    }

    public static final String IMPRESS = "impression";      // 印象贴纸
    public static final String TIKTOK  = "tiktok";          // tiktok 贴纸
    public static final String MENTION = "mention";         // 提及贴纸
    public static final String LOCATION = "location";       // 地理位置贴纸
    public static final String QA = "QA";                   // 二选一贴纸
    public static final String TAG = "tag";                 // 标签
    public static final String MSG = "msg";                 // 文本
}
