/*
 * Holds a message count fixed at construction and an itemBG int exposed through a getter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

/**
 * NominationBean 类
 */
public class NominationBean {

    private final int msgNum;
    private int itemBG;

    public NominationBean(int msgNum) {
        this.msgNum = msgNum;
    }

    public int getItemBG() {
        return itemBG;
    }

    public int getMsgNum() {
        return msgNum;
    }
}
