// Stand-in for AndroidVideoCache's HttpProxyCacheServer: no local proxy runs, so a video is read
// from its own url. The cache files it names (under the app's cache folder, "video-cache") are
// never written by it.
package com.danikula.videocache;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HttpProxyCacheServer {

    private final File cacheRoot;

    public HttpProxyCacheServer(Context context) {
        this.cacheRoot = new File(context.getCacheDir(), "video-cache");
    }

    // The url to play: the original one, as nothing is proxied.
    public String getProxyUrl(String url) {
        return url;
    }

    // The file a fully cached video would have.
    public File getCacheFile(String url) {
        return new File(cacheRoot, md5(url));
    }

    // The file a video being cached would have.
    public File getTempCacheFile(String url) {
        return new File(cacheRoot, md5(url) + ".download");
    }

    private static String md5(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
