/*
 * Read-only profile and activity counts for one user: avatar, names, user id and three counters
 * for sent videos, gifts and likes.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class SnatchLampBean {

    private String headImgUrl;
    private String cName;
    private String eName;
    /**
     * The counters are primitive ints, so they read as 0 when never set.
     */
    private int timeSentVideoSize;
    private int timeUserGiftSize;
    private int timeUserLikeSize;
    private String userId;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getTimeSentVideoSize() {
        return timeSentVideoSize;
    }

    public int getTimeUserGiftSize() {
        return timeUserGiftSize;
    }

    public int getTimeUserLikeSize() {
        return timeUserLikeSize;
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
