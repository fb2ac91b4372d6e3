package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception;

/**
 * Description:错误码
 */

public class HttpErrorCode {
    /**
     * Returns the second ';'-separated field ("x;y;z" gives "y"); otherwise message unchanged.
     */
    public static String getErrorMessage(int code, String message) {


        try {
            return message.split(";")[1];

        } catch (Exception e) {
            e.printStackTrace();
        }
        return message;

    }
}
