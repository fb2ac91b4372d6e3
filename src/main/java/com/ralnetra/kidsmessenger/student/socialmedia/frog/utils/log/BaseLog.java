/*
 * Writes a message to the Android log in pieces of at most 4000 characters. printDefault cuts the
 * text, and printSub maps the level number to the matching Log call.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log;

import android.util.Log;

///////////////////////////////////////////////////////////////////////////
// 提供默认的打印实现
///////////////////////////////////////////////////////////////////////////
public class BaseLog {
    /**
     * 打印
     *
     * @param type 打印的等级
     * @param tag  标签
     * @param msg  内容
     */
    public static void printDefault(int type, String tag, String msg) {
        int index = 0;
        int maxLength = 4000;
        // countOfSub counts the full 4000-character pieces. For example, 9500 characters give two
        // pieces and then a final 1500-character remainder. At exactly 8000 characters the
        // remainder is empty but is still printed.
        int countOfSub = msg.length() / maxLength;
        if (countOfSub > 0) {
            for (int i = 0; i < countOfSub; i++) {
                String sub = msg.substring(index, index + maxLength);
                printSub(type, tag, sub);
                index += maxLength;
            }
            printSub(type, tag, msg.substring(index, msg.length()));
        } else {
            // Shorter text, including an empty string, goes out in a single call.
            printSub(type, tag, msg);
        }
    }

    /**
     * 打印
     *
     * @param type   打印的等级（1~6 依次对应 V、D、I、W、E、WTF）
     * @param tag    标签
     * @param subMsg 分割的内容
     */
    private static void printSub(int type, String tag, String subMsg) {
        // Any type outside 1 to 6 falls to default and prints nothing.
        switch (type) {
            case 1:
                Log.v(tag, subMsg);
                break;
            case 2:
                Log.d(tag, subMsg);
                break;
            case 3:
                Log.i(tag, subMsg);
                break;
            case 4:
                Log.w(tag, subMsg);
                break;
            case 5:
                Log.e(tag, subMsg);
                break;
            case 6:
                Log.wtf(tag, subMsg);
                break;
            default:
                break;
        }
    }
}
