/*
 * BaseBean envelope whose Result carries only a chatStatus String, with no setter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class ChatStatusModel extends BaseBean<ChatStatusModel.Result>{
    public class Result{
        private String chatStatus;

        public String getChatStatus() {
            return chatStatus;
        }
    }
}
