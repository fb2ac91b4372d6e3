/*
 * Read-only record of one friend entry: ids, an image URL, a message count kept as text, a social
 * value and two names, with getters only.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class AddBestFriendBean {
    /**
     * Held as a String, not a number, so callers must parse it before doing any arithmetic.
     */
    private String friendNewMsgSize;
    private String friendUserAccId;
    private String friendUserId;
    private String headImgUrl;
    private int id;
    private String social;
    private String cName;
    private String eName;

    public String getFriendNewMsgSize() {
        return friendNewMsgSize;
    }

    public String getFriendUserAccId() {
        return friendUserAccId;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getId() {
        return id;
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
}
