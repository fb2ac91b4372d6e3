// Stand-in for the NetEase NIM SDK: com.netease.nimlib.sdk.AbortableFuture.
package com.netease.nimlib.sdk;

/**
 * An InvocationFuture whose callback can be cancelled before it runs.
 */
public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
