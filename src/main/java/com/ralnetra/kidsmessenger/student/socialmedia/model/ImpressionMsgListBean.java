/*
 * One impression message with an id, answer text, read status and creatTime; only answerTxt has a
 * setter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class ImpressionMsgListBean {

    private int id;
    private String answerTxt;
    private int msgReadStatus;
    /**
     * Boxed Long, so it is null when absent and must be checked before unboxing.
     */
    private Long creatTime;

    public int getId() {
        return id;
    }

    public String getAnswerTxt() {
        return answerTxt;
    }

    public void setAnswerTxt(String answerTxt) {
        this.answerTxt = answerTxt;
    }

    public int getMsgReadStatus() {
        return msgReadStatus;
    }

    public Long getCreatTime() {
        return creatTime;
    }
}
