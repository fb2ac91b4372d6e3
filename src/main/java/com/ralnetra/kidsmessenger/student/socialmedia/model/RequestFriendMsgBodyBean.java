/*
 * Read-only body of a friend message holding optional text, video and gift references as strings.
 * The class never assigns its fields, so any field not filled from outside stays null.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class RequestFriendMsgBodyBean {

    private String msgTxt;
    private String videoId;
    private String user_look;
    private String giftId;
    private String videoImageUrl;
    private String giftUrl;

    public String getGiftId() {
        return giftId;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getMsgTxt() {
        return msgTxt;
    }

    public String getUser_look() {
        return user_look;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImageUrl() {
        return videoImageUrl;
    }
}
