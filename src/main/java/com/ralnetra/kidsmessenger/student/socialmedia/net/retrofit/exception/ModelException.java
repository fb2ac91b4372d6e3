/*
 * Exception that carries a server error code and message, or wraps a cause when neither is known.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception;

public class ModelException extends Exception {

    public String mMessage;
    public int mCode;


    public ModelException(Throwable e) {
        super(e);
    }

    public ModelException(int code, String message) {
        this.mCode = code;
        this.mMessage = message;
    }

}
