/*
 * Read-only record holding one text and one URL for each of four reply types (LIKE, GIFT, FRIEND,
 * BOMB), all under one id. ViewerToolkitFragment builds a row from each of the LIKE, GIFT and
 * FRIEND texts. It uploads a rendered image for a type when that type's text is set but its URL is
 * empty.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean;

/*
同步Toolkit信息列表
*/
public class AutoReplyBean {

    private String id;//主键id
    private String likeTxt;//LIKE关键词或url
    private String likeTxtUrl;//LIKE TXT自动回复url
    private String giftTxt;//GIFT关键词或url
    private String giftTxtUrl;//GIFT TXT自动回复url
    private String friendTxt;//FRIEND关键词或url
    private String friendTxtUrl;//FRIEND TXT自动回复url
    private String bombTxt;//BOMB关键词或url
    private String bombTxtUrl;//BOMBTXT自动回复url

    public String getId() {
        return id;
    }

    public String getLikeTxt() {
        return likeTxt;
    }

    public String getLikeTxtUrl() {
        return likeTxtUrl;
    }

    public String getGiftTxt() {
        return giftTxt;
    }

    public String getGiftTxtUrl() {
        return giftTxtUrl;
    }

    public String getFriendTxt() {
        return friendTxt;
    }

    public String getFriendTxtUrl() {
        return friendTxtUrl;
    }

    public String getBombTxt() {
        return bombTxt;
    }

    public String getBombTxtUrl() {
        return bombTxtUrl;
    }
}
