// Stand-in for the NetEase NIM SDK: com.netease.nimlib.sdk.InvocationFuture.
package com.netease.nimlib.sdk;

/**
 * Pending result of an SDK call; the callback is run on the main thread.
 */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
