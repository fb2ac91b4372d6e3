// Stand-in for the NetEase NIM SDK: com.netease.nimlib.sdk.Observer.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/**
 * Receives SDK events; NimStore calls it on the main thread.
 */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
