/*
 * Carries a single unread message count as BaseBean's Result; it stays 0 until filled.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

/**
 * MsgUnreadSizeModle 类
 */
public class MsgUnreadSizeModle extends BaseBean<MsgUnreadSizeModle.Result> {

    public class Result{

        private int unreadSize;//未读消息数量

        public int getUnreadSize() {
            return unreadSize;
        }
    }
}
