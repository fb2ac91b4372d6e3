/*
 * Mutable description of one gift: two names, explanation text, small, big and invalid images, a
 * cartoon link, type, serial number, status, price value and unit, and creation time. Each field
 * has a getter and a setter that store the value exactly as given, with no checks or conversion.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class GiftInfoBean {
    private String bigImg;
    private String cartoonUrl;
    /**
     * Boxed Long that stays null until set, so a caller that unboxes it must handle null or it
     * gets a NullPointerException.
     */
    private Long createTime;
    private String explain1;
    private String giftCName;
    private String giftEName;
    /**
     * int id, 0 on a new instance; unlike GiftInfo, this bean holds no separate record id.
     */
    private int id;
    private String invalidImg;
    private String giftType;
    /**
     * The price is held as a String beside a separate priceUnit string; nothing parses it here, so
     * any text, even non-numeric text, is stored and returned unchanged.
     */
    private String goldPriceValue;
    private String priceUnit;
    private String serialNumber;
    private String smallImg;
    private String status;

    public String getBigImg() {
        return bigImg;
    }

    public String getCartoonUrl() {
        return cartoonUrl;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getExplain1() {
        return explain1;
    }

    public String getGiftCName() {
        return giftCName;
    }

    public String getGiftEName() {
        return giftEName;
    }

    public int getId() {
        return id;
    }

    public String getInvalidImg() {
        return invalidImg;
    }

    public String getGiftType() {
        return giftType;
    }

    public String getGoldPriceValue() {
        return goldPriceValue;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public String getStatus() {
        return status;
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

    public void setExplain1(String explain1) {
        this.explain1 = explain1;
    }

    public void setGiftCName(String giftCName) {
        this.giftCName = giftCName;
    }

    public void setGiftEName(String giftEName) {
        this.giftEName = giftEName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvalidImg(String invalidImg) {
        this.invalidImg = invalidImg;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setGoldPriceValue(String goldPriceValue) {
        this.goldPriceValue = goldPriceValue;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
