/*
 * Record of one user's gift boost: counts as primitive longs, an image URL, a social value, an id,
 * a name and a List of Long gift values; only bombBoostUserSize can be set.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class FriendGiftBoostBean {

    private long bombBoostUserSize;
    private String eName;
    private long giftSize;
    private String headImgUrl;
    private String social;
    private String userId;
    private List<Long> giftsArray;

    public long getBombBoostUserSize() {
        return bombBoostUserSize;
    }

    public long getGiftSize() {
        return giftSize;
    }

    public List<Long> getGiftsArray() {
        return giftsArray;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getSocial() {
        return social;
    }

    public String getUserId() {
        return userId;
    }

    public String geteName() {
        return eName;
    }

    /**
     * The only setter, so callers can adjust this count in place while every other field stays as
     * it was.
     */
    public void setBombBoostUserSize(long bombBoostUserSize) {
        this.bombBoostUserSize = bombBoostUserSize;
    }
}
