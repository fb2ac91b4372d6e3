/*
 * Hides the soft keyboard on an outside tap: on each touch down it checks whether the focused view
 * inside this layout is an EditText and whether the touch lies outside that field's visible
 * rectangle, and if so asks InputMethodManager to hide the keyboard. Focus is not cleared, and
 * every event still goes on to the normal dispatch.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that closes the soft keyboard when a touch starts outside the focused input
 * field. The touch itself is passed on unchanged.
 */
public class SoftInputRelativeLayout extends RelativeLayout {

    private final Rect focusedRect = new Rect();

    public SoftInputRelativeLayout(Context context) {
        super(context);
    }

    public SoftInputRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoftInputRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event is checked, so a drag that starts in the field and leaves it does
        // not close the keyboard.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View focused = findFocus();
            if (focused instanceof EditText) {
                focused.getGlobalVisibleRect(focusedRect);
                if (!focusedRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
