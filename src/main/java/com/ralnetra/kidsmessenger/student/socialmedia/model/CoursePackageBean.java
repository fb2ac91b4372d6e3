/*
 * Mutable description of a course package: id, language, create and update times, prices with
 * currency, title, type, description and a PackageIncludedBean, each with a getter and setter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class CoursePackageBean {

    /**
     * Primitive int that defaults to 0 when unset, which can't be told apart from a real id of 0.
     */
    private int id;
    private String language;
    /**
     * createTime and updateTime are boxed Long, so they stay null until set and unboxing them into
     * a long throws NullPointerException.
     */
    private Long createTime;
    private Long updateTime;
    private String serialNumber;
    /**
     * Prices are Strings, so comparing or summing them needs parsing first; compared as text, "9"
     * sorts after "10".
     */
    private String originalPrice;
    private String currentPrice;
    /**
     * Kept apart from the price strings, so showing an amount needs both this value and a price.
     */
    private String currency;
    private String packageDescription;
    /**
     * Nested object that is null when never set, so read its contents only after a null check.
     */
    private PackageIncludedBean packageIncluded;
    private String packageTitle;
    private String packageType;

    public Long getCreateTime() {
        return createTime;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public int getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPackageDescription() {
        return packageDescription;
    }

    public PackageIncludedBean getPackageIncluded() {
        return packageIncluded;
    }

    public String getPackageTitle() {
        return packageTitle;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPackageDescription(String packageDescription) {
        this.packageDescription = packageDescription;
    }

    public void setPackageIncluded(PackageIncludedBean packageIncluded) {
        this.packageIncluded = packageIncluded;
    }

    public void setPackageTitle(String packageTitle) {
        this.packageTitle = packageTitle;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
