/*
 * Serializable record of one vote: the voter's user id and avatar URL and the vote time as a
 * string. Every field has a getter and a setter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.io.Serializable;

public class VoteLogItemBean implements Serializable {

    /**
     * Kept as text; nothing here parses or checks its format.
     */
    private String voteTime;
    private String userId;
    private String headImgUrl;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getVoteTime() {
        return voteTime;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVoteTime(String voteTime) {
        this.voteTime = voteTime;
    }
}
