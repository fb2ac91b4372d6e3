/*
 * Describes one purchased gift entry whose gift data is read-only and whose position callers may
 * change.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class PurchasedGiftsBean {

    private String explain1;
    private String giftEName;
    private long giftId;
    private int giftSize;
    private long priceValue;
    private int position;

    public String getExplain1() {
        return explain1;
    }

    public String getGiftEName() {
        return giftEName;
    }

    public long getGiftId() {
        return giftId;
    }

    public int getGiftSize() {
        return giftSize;
    }

    public int getPosition() {
        return position;
    }

    public long getPriceValue() {
        return priceValue;
    }

    /**
     * The only setter, so position is the sole field that can change after creation; the other
     * fields keep their defaults (null or 0) unless something outside these methods fills them.
     */
    public void setPosition(int position) {
        this.position = position ;
    }
}
