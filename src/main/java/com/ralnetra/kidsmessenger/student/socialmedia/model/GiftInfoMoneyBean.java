/*
 * Mutable money summary for gifts: an int balance, a currency string, a price string and a price
 * unit string, each with a plain getter and setter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class GiftInfoMoneyBean {
    /**
     * Primitive int, 0 by default; the price stays a String, so no arithmetic is done between the
     * balance and the price here.
     */
    private int balanceSum;
    private String currency;
    private String moneyPrice;
    private String priceUnit;

    public int getBalanceSum() {
        return balanceSum;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMoneyPrice() {
        return moneyPrice;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setBalanceSum(int balanceSum) {
        this.balanceSum = balanceSum;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setMoneyPrice(String moneyPrice) {
        this.moneyPrice = moneyPrice;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

}
