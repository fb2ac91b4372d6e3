/*
 * Holds one user-search hit: two ids and names, an avatar URL and a social tag. It has getters
 * only, and nothing in this class assigns the fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class UserSearchBean {
    private String cName;
    private String userId;
    private String headImgUrl;
    private String eName;
    private String social;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getSocial() {
        return social;
    }

    public String getUserId() {
        return userId;
    }

    public String getcName() {
        return cName;
    }

    public String geteName() {
        return eName;
    }
}
