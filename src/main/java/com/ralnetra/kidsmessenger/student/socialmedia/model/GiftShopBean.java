/*
 * Pairs a gift type, held both as a long and as a String, with one GiftInfoBean in an immutable
 * holder. All three fields are final, are set once in the constructor and have getters only. The
 * constructor checks neither that the two type values agree nor that the bean is non-null.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class GiftShopBean {

    private final long giftType;
    private final String giftTypeStr;
    private final GiftInfoBean giftInfoBean;

    public GiftShopBean(long giftType, String giftTypeStr, GiftInfoBean giftInfoBean) {
        this.giftType = giftType;
        this.giftTypeStr = giftTypeStr;
        this.giftInfoBean = giftInfoBean;
    }

    public GiftInfoBean getGiftInfoBean() {
        return giftInfoBean;
    }


    public long getGiftType() {
        return giftType;
    }

    public String getGiftTypeStr() {
        return giftTypeStr;
    }
}
