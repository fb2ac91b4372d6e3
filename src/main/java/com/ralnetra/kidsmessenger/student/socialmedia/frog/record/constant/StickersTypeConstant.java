/*
 * Holds the string keys for the kinds of tag placed on a video, all camelCase and ending in Tag.
 * They differ from the CustomStickersTypeConstant keys, such as mentionTag versus mention, so the
 * two sets cannot stand in for each other in string matches.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.constant;

/**
 * 贴纸类型
 */
public class StickersTypeConstant {

    private StickersTypeConstant() {

    }

    public static final String HASH_TAG = "hashTag";            // 话题标签
    public static final String MENTION_TAG = "mentionTag";      // mention标签
    public static final String CHALLENGE_TAG = "challengeTag";  // 挑战标签
    public static final String MESSAGE_TAG = "messageTag";  // 悄悄话标签
    public static final String LOCATION_TAG = "locationTag";  // 位置标签
    public static final String IMPRESS_TAG = "impressTag";  // 印象标签
    public static final String QA_TAG = "qaTag";  // 魔镜标签
    public static final String TIKTOK_TAG = "tiktokTag";  // 抖音标签
    public static final String TXT_TAG = "txtTag";  // 文本标签

}
