/*
 * Creates one HttpProxyCacheServer on the first request and hands that same instance to every
 * later caller.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.preload;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * Holds the one video cache proxy of the app.
 */
public class ProxyVideoCacheManager {

    private static HttpProxyCacheServer sharedProxy;

    private ProxyVideoCacheManager() {
    }

    public static synchronized HttpProxyCacheServer getProxy(Context context) {
        if (sharedProxy == null) {
            // The application context lets the shared proxy outlive the screen that asked first.
            sharedProxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return sharedProxy;
    }
}
