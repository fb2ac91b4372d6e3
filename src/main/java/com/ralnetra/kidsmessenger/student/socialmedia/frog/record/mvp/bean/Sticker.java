package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

/**
 * Holds the sticker config loaded at start (downloaded, or from assets), for the editors that draw
 * stickers.
 */
public class Sticker {

    private static CustomerStickersBean bean;

    public static CustomerStickersBean getBean() {
        return bean;
    }

    public static void setBean(CustomerStickersBean bean) {
        Sticker.bean = bean;
    }
}
