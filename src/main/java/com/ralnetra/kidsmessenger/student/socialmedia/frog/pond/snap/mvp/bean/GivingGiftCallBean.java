/*
 * Wraps one gift size value, kept as a String and not parsed here.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean;

public class GivingGiftCallBean {

    private String giftSize;

    public String getGiftSize() {
        return giftSize;
    }

    public void setGiftSize(String giftSize) {
        this.giftSize = giftSize;
    }
}
