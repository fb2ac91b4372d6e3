/*
 * Read-only record with ids, an image URL, two names, createTime and throughTime as primitive
 * longs, and a nowDays count; there are no setters.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class FindRespVoBean {

    private String eName;
    private String cName;
    /**
     * Primitive longs default to 0 rather than null, so an unset time reads as 0.
     */
    private long createTime;
    private String friendUserId;
    private String headImgUrl;
    /**
     * Primitive int here, unlike the Long id in BestFriendBean, so it can never be null.
     */
    private int id;
    private int nowDays;
    private long throughTime;
    private String userId;
    private String videoId;

    public long getCreateTime() {
        return createTime;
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

    public int getNowDays() {
        return nowDays;
    }

    public long getThroughTime() {
        return throughTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getcName() {
        return cName;
    }

    public String geteName() {
        return eName;
    }
}
