/*
 * Shared holder for one CallBacker: one screen sets it and another calls onCallBack with a type
 * code and text, reaching whoever set it last.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.util;

/**
 * Hands the text edited in SettingEditorialsActivity back to SettingFragment.
 */
public class MyInstance {

    private static final MyInstance INSTANCE = new MyInstance();

    /**
     * Public, and replaced by each setCallBacker call; only one receiver is held at a time.
     */
    public CallBacker callBacker;

    public static MyInstance getInstance() {
        return INSTANCE;
    }

    public void setCallBacker(CallBacker callBacker) {
        this.callBacker = callBacker;
    }

    public interface CallBacker {
        void onCallBack(int type, String info);
    }
}
