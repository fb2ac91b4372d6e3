/*
 * Gives a RelativeLayout press feedback: the down event of each gesture scales the whole layout to
 * 95% over 100 ms, and an up or cancel event restores full size.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that shrinks slightly while it is pressed.
 */
public class ScaleRelative extends RelativeLayout {

    private static final float PRESSED_SCALE = 0.95f;

    public ScaleRelative(Context context) {
        super(context);
    }

    public ScaleRelative(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRelative(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Done before children get the event, so it works even when a child handles the touch; a
        // parent that takes over the gesture sends ACTION_CANCEL, which also springs the layout
        // back.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(100).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
