/*
 * Static logging entry points for three levels, with or without a tag. Each one reduces its
 * arguments to one string and passes the level code, tag and text to BaseLog.printDefault. Calls
 * without a tag use "FLog". Varargs are joined with single spaces.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log;

/**
 * The app's log: i/d/e with or without a tag; the text goes out through BaseLog in pieces
 * Logcat accepts.
 */
public class FLog {

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    private static final String DEFAULT_TAG = "FLog";
    private static final String DEFAULT_MESSAGE = "execute";

    /**
     * The level codes handed to BaseLog as its type.
     */
    private static final int D = 2;
    private static final int I = 3;
    private static final int E = 5;

    public static void i() {
        // Logs "execute" under the default tag, marking that a point was reached.
        print(I, DEFAULT_TAG, DEFAULT_MESSAGE);
    }

    public static void i(Object msg) {
        print(I, DEFAULT_TAG, msg);
    }

    public static void i(String tag, Object... objects) {
        print(I, tag, join(objects));
    }

    public static void d(Object msg) {
        print(D, DEFAULT_TAG, msg);
    }

    public static void d(String tag, Object... objects) {
        print(D, tag, join(objects));
    }

    public static void e(Object msg) {
        print(E, DEFAULT_TAG, msg);
    }

    public static void e(String tag, Object... objects) {
        print(E, tag, join(objects));
    }

    /** Several values are logged on one line, separated by spaces. */
    private static String join(Object... objects) {
        StringBuilder sb = new StringBuilder();
        // join("a", 1, null) gives "a 1 null"; no arguments give an empty string.
        for (int i = 0; i < objects.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(objects[i]);
        }
        return sb.toString();
    }

    private static void print(int type, String tag, Object msg) {
        // String.valueOf turns a null message into "null" instead of throwing.
        BaseLog.printDefault(type, tag, String.valueOf(msg));
    }
}
