/*
 * Serializable, mutable record of one gift: record id, gift id, user id, use status and creation
 * time, plus the gift's two names, small and big images and a cartoon link. Each field has a plain
 * getter and setter with no checks.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.io.Serializable;

public class GiftInfo implements Serializable {
    /**
     * giftRecId and giftId are separate ints, and both read 0 until set.
     */
    private int giftRecId;
    /**
     * Boxed Long, so it is null until set; unboxing it into a long while it is null throws
     * NullPointerException.
     */
    private Long createTime;
    private int giftId;
    private String userId;
    private String useStatus;

    private String bigImg;
    private String cartoonUrl;
    private String giftCName;
    private String giftEName;
    private String smallImg;

    public String getBigImg() {
        return bigImg;
    }

    public String getCartoonUrl() {
        return cartoonUrl;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getGiftCName() {
        return giftCName;
    }

    public String getGiftEName() {
        return giftEName;
    }

    public int getGiftId() {
        return giftId;
    }

    public int getGiftRecId() {
        return giftRecId;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public void setCartoonUrl(String cartoonUrl) {
        this.cartoonUrl = cartoonUrl;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setGiftCName(String giftCName) {
        this.giftCName = giftCName;
    }

    public void setGiftEName(String giftEName) {
        this.giftEName = giftEName;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftRecId(int giftRecId) {
        this.giftRecId = giftRecId;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
