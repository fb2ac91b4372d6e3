package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The record button of the main record screen; it looks and behaves like ComposeRecordBtn.
 */
public class MainComposeRecordBtn extends ComposeRecordBtn {

    public MainComposeRecordBtn(Context context) {
        super(context);
    }

    public MainComposeRecordBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainComposeRecordBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
