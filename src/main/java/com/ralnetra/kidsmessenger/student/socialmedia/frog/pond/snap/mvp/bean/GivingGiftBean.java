/*
 * Holds a numeric balance and a list of purchased gifts. Neither field has a setter in this class.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean;

import com.ralnetra.kidsmessenger.student.socialmedia.model.PurchasedGiftsBean;

import java.util.List;

public class GivingGiftBean {

    /**
     * A long, so it defaults to 0 if never filled, unlike the String balance in PurchaseListBean.
     */
    private long balanceSum;
    private List<PurchasedGiftsBean> giftGetList;

    public long getBalanceSum() {
        return balanceSum;
    }

    public List<PurchasedGiftsBean> getGiftGetList() {
        return giftGetList;
    }

}
