/*
 * Serializable summary of a friend user: id, cName and eName, head image link, location and
 * locationTranslate, a message tip text, a social string, and a check flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.io.Serializable;

public class FriendUserBean implements Serializable {
    private String friendUserId;
    private String headImgUrl;
    private String location;
    private String locationTranslate;
    private String msgTipTxt;
    private String social;
    private String cName;
    private String eName;
    /**
     * The only field that can be changed: setCheck and isCheck expose it under the name check, and
     * it starts as false. Every other field has a getter only.
     */
    private boolean isCheck;

    public String getFriendUserId() {
        return friendUserId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getLocation() {
        return location;
    }

    public String getLocationTranslate() {
        return locationTranslate;
    }

    public String getMsgTipTxt() {
        return msgTipTxt;
    }

    public String getSocial() {
        return social;
    }

    public String getcName() {
        return cName;
    }

    public String geteName() {
        return eName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
