/*
 * Adds press feedback by overriding setPressed, which the view's touch handling calls as a press
 * starts and ends.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that turns half transparent while it is pressed.
 */
public class AlphaTextView extends AppCompatTextView {

    public AlphaTextView(Context context) {
        super(context);
    }

    public AlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Runs after the base call so the pressed state is set first; this alpha overrides any
        // alpha given in the layout.
        setAlpha(pressed ? 0.5f : 1f);
    }
}
