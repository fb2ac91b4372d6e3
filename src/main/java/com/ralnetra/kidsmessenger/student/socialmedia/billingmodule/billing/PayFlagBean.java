/*
 * Read-only holder for one order's payment outcome, nested in PayQueryBean.Result; every field is
 * a string with a getter and no setter, and the class itself never assigns any of them.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.billingmodule.billing;

public class PayFlagBean {

    private String orderNo;
    private String orderStatus;
    private String payStatus;
    private String queryStatus;
    private String totalFee;
    private String tradeNo;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getQueryStatus() {
        return queryStatus;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getTradeNo() {
        return tradeNo;
    }

}
