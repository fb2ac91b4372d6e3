/*
 * EditText that lets its owner react to the BACK key before the input method sees it, through one
 * listener set with setOnBackListener.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class BackEditText extends AppCompatEditText {
    private OnBackListener onBackListener;

    public BackEditText(Context context) {
        super(context);
    }

    public BackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // onBack runs only for the up event; the down and the up event are both consumed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            if (onBackListener != null && event.getAction() == KeyEvent.ACTION_UP){
                onBackListener.onBack();
            }
            // Returned even when no listener is set, so BACK never reaches the input method or the
            // rest of the normal key dispatch while this view handles pre-IME keys.
            return true;
        }
        // Every other key takes the usual pre-IME path.
        return super.dispatchKeyEventPreIme(event);
    }

    public void setOnBackListener(OnBackListener onBackListener) {
        this.onBackListener = onBackListener;
    }

    public interface OnBackListener{
        void onBack();
    }
}
