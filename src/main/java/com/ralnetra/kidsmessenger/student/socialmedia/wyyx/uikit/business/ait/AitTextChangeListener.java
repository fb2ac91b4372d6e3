package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.ait;

/**
 * Told when @-mention handling adds or deletes text in the input field.
 */
public interface AitTextChangeListener {
    void onTextAdd(String content, int start, int length);

    void onTextDelete(int start, int length);
}
