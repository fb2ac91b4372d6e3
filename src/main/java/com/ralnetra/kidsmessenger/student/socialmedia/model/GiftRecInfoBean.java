/*
 * Holds one gift record as plain mutable fields, with a getter and a setter for each. There is no
 * logic, no validation and no constructor besides the default one. Every field therefore starts as
 * null, except giftId, which starts at 0. Setting one field never changes another, so a caller
 * that updates a record field by field can briefly leave it half-changed.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class GiftRecInfoBean {

    private String bigImg;
    private String cartoonUrl;
    private String giftCName;
    /**
     * Kept as a String rather than a number, so the caller has to parse it before any price
     * arithmetic; a null or non-numeric value is not caught here.
     */
    private String goldPriceValue;
    /**
     * The only primitive field, so it cannot be null: an unset id reads as 0 and cannot be told
     * apart from a real id of 0.
     */
    private int giftId;
    private String giftEName;
    private String explain;
    private String priceUnit;
    private String giftType;
    private String userId;
    /**
     * A String, unlike the int giftId, so this id is compared with equals while giftId is compared
     * with ==.
     */
    private String giftRecId;
    /**
     * status and useStatus are two independent fields; each setter changes only its own field, and
     * the class keeps no rule between them.
     */
    private String status;
    /**
     * The three image fields are independent, so filling bigImg or smallImg leaves invalidImg null
     * unless it is set on its own.
     */
    private String invalidImg;
    private String smallImg;
    private String useStatus;

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public String getCartoonUrl() {
        return cartoonUrl;
    }

    public void setCartoonUrl(String cartoonUrl) {
        this.cartoonUrl = cartoonUrl;
    }

    public String getGiftCName() {
        return giftCName;
    }

    public void setGiftCName(String giftCName) {
        this.giftCName = giftCName;
    }

    public String getGoldPriceValue() {
        return goldPriceValue;
    }

    public void setGoldPriceValue(String goldPriceValue) {
        this.goldPriceValue = goldPriceValue;
    }
    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getGiftEName() {
        return giftEName;
    }

    public void setGiftEName(String giftEName) {
        this.giftEName = giftEName;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getGiftType() {
        return giftType;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGiftRecId() {
        return giftRecId;
    }

    public void setGiftRecId(String giftRecId) {
        this.giftRecId = giftRecId;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInvalidImg() {
        return invalidImg;
    }

    public void setInvalidImg(String invalidImg) {
        this.invalidImg = invalidImg;
    }


    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }
}
