/*
 * Read-only profile of a friend user: add-friend, authentication and friend-type status strings,
 * user id, head image link, social string, and cName and eName. No constructor or setter is
 * declared, so a plain new instance returns null from every getter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class FriendUserInfoBean {
    private String addFriendStatus;
    private String authenticationStatus;
    private String friendType;
    private String friendUserId;
    private String headImgUrl;
    private String social;
    private String cName;
    private String eName;

    public String getAddFriendStatus() {
        return addFriendStatus;
    }

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public String getFriendType() {
        return friendType;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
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
