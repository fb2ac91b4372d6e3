/*
 * Provides one process-wide ExoPlayer SimpleCache for video data, created on first request in a
 * video_caches folder under the path from RomUtils.getSDPath.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets;

import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.util.RomUtils;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public class CacheManager {

    private static class SingletonInstance {
        private static final CacheManager INSTANCE = new CacheManager();
    }

    public static CacheManager getInstance() {
        return SingletonInstance.INSTANCE;
    }

    /**
     * This is static and reused, because SimpleCache permits only one instance per cache folder.
     */
    private static SimpleCache simpleCache;

    private File getCacheDirectory() {
        return new File(RomUtils.getSDPath(SampleApplication.getContext()) + File.separator +"video_caches");
    }

    public SimpleCache getSimpleCache() {
        if (simpleCache == null) {
            // The LRU evictor caps the cache at 512L*1024*1024 = 536,870,912 bytes, and the L
            // keeps the product in long arithmetic. ExoDatabaseProvider holds the cache's index.
            simpleCache = new SimpleCache(getCacheDirectory(), new LeastRecentlyUsedCacheEvictor(512L*1024*1024), new ExoDatabaseProvider(SampleApplication.getContext()));
        }
        return simpleCache;
    }

    private CacheManager() {
    }
}
