/*
 * Unchecked exception with no message; ModelExceptionBuilder returns it unchanged.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception;

/**
 * Description:数据为空的异常
 */

public class NullDataException extends RuntimeException {
    public NullDataException() {
    }
}
