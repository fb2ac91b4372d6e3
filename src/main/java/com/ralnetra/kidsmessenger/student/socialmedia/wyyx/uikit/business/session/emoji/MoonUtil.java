package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.emoji;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

/**
 * Shows emoticon codes in text. The app bundles no emoticon images, so codes stay as typed.
 */
public class MoonUtil {

    /**
     * Shows value in a text view; other views show nothing.
     */
    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(value);
        }
    }

    /**
     * Would turn emoticon codes typed in editable[start, start + count) into images; with no
     * emoticon images the text is left as it is.
     */
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
    }
}
