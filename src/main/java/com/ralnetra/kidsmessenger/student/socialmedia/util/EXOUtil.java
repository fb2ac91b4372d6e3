/*
 * Holds the string keys that select sticker animations; fields of the nested interface are
 * implicitly public, static and final.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.util;

public class EXOUtil {
    public interface StickerKey {
        /**
         * 点赞动画key
         */
        String likeKey = "LIKE";
        /**
         * 礼物动画key
         */
        String giftKey = "GIFT";
        /**
         * 交友动画key
         */
        String friendKey = "FRIEND";
        /**
         * bomb动画key
         */
        String bombKey = "BOMB";
    }
}
