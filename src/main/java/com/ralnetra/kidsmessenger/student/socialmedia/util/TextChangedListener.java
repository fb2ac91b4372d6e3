package com.ralnetra.kidsmessenger.student.socialmedia.util;

import android.text.Editable;
import android.widget.EditText;

/**
 * Watchers shared by the input fields.
 */
public class TextChangedListener {

    /** Keeps the field's text from starting with blanks: leading spaces are dropped as typed. */
    public static void StringWatcher(final EditText editText) {
        editText.addTextChangedListener(new TextWatcherUtils() {
            @Override
            public void afterTextChanged(Editable s) {
                int blanks = 0;
                while (blanks < s.length() && s.charAt(blanks) == ' ') {
                    blanks++;
                }
                if (blanks > 0) {
                    s.delete(0, blanks);
                }
            }
        });
    }
}
