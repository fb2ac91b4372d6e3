package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Settings of the chat UI: time labels, input length, bubble backgrounds and read receipts.
 */
public class UIKitOptions {

    /**
     * A message shows its time when it is this many milliseconds after the last one that did.
     */
    public long displayMsgTimeWithInterval = 5 * 60 * 1000;

    /**
     * Longest text the input field accepts, counted by StringUtil.counterChars.
     */
    public int maxInputTextLength = 5000;

    /**
     * Read receipts are sent and observed.
     */
    public boolean shouldHandleReceipt = true;

    // Bubble backgrounds
    public int messageTipBackground = R.drawable.background_1fffffff_10;
    public int messageLeftBackgroundVideo = R.drawable.background_14ffffff_17;
    public int messageRightBackgroundVideo = R.drawable.background_21e2ff_20;
    public int messageLeftBackgroundGift = R.drawable.background_14ffffff_17;
    public int messageRightBackgroundGift = R.drawable.background_21e2ff_20;
}
