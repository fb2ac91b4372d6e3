/*
 * Holder for a gift's int GiftId, a cartoonUrl and a smallImg; only smallImg has a setter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class FriendGiftInfoBean {

    /**
     * Primitive int, so it reads as 0 when unset.
     */
    private int GiftId;
    private String cartoonUrl;
    private String smallImg;

    public String getCartoonUrl() {
        return cartoonUrl;
    }

    public int getGiftId() {
        return GiftId;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }
}
