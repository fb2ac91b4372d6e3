// Stand-in for the NetEase NIM SDK: com.netease.nimlib.sdk.RequestCallback.
package com.netease.nimlib.sdk;

/**
 * Result of an SDK request, called on the main thread.
 */
public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
