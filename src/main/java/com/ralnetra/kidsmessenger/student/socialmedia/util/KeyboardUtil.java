/*
 * Shows or hides the soft keyboard through the InputMethodManager, and does nothing if the service
 * lookup gives null.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 输入法显示和隐藏的工具类
 */
public class KeyboardUtil {

    /**
     * 隐藏输入法
     *
     * @param context context
     * @param view    操作输入的视图对象
     */
    public static void hideInputMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding is keyed on the view's window token rather than the view itself; flag 0 adds
            // no extra hide conditions.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 显示输入法
     *
     * @param context context
     * @param view    操作输入的视图对象
     */
    public static void showInputMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 sets no extra show options.
            imm.showSoftInput(view, 0);
        }
    }

}
