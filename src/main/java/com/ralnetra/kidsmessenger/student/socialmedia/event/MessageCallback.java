/*
 * Callback that receives a success flag, an error message and a result message from an operation.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.event;

public interface MessageCallback {
    public void onResult(boolean isSuccess, String errMsg,String resultMessage);
}
