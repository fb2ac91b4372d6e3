// Stand-in for DKPlayer's player-exo ExoMediaSourceHelper, on ExoPlayer 2.14.2: builds the media
// source of a url (progressive media: files and http(s) urls), optionally through a disk cache.
package xyz.doikki.videoplayer.exo;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.util.Map;

/**
 * Builds media sources for urls through one process-wide instance whose HTTP data source factory
 * is shared, so headers set on one call carry over to later ones. A User-Agent header replaces the
 * agent and is removed from the caller's map. The disk cache is created on first cached request.
 */
public final class ExoMediaSourceHelper {

    private static volatile ExoMediaSourceHelper sInstance;

    private final Context mAppContext;
    private final DefaultHttpDataSource.Factory mHttpDataSourceFactory;
    private Cache mCache;

    private ExoMediaSourceHelper(Context context) {
        mAppContext = context.getApplicationContext();
        mHttpDataSourceFactory = new DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(mAppContext, mAppContext.getApplicationInfo().name))
                .setAllowCrossProtocolRedirects(true);
    }

    public static ExoMediaSourceHelper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (ExoMediaSourceHelper.class) {
                if (sInstance == null) {
                    sInstance = new ExoMediaSourceHelper(context);
                }
            }
        }
        return sInstance;
    }

    public MediaSource getMediaSource(String uri) {
        return getMediaSource(uri, null, false);
    }

    public MediaSource getMediaSource(String uri, Map<String, String> headers) {
        return getMediaSource(uri, headers, false);
    }

    public MediaSource getMediaSource(String uri, boolean isCache) {
        return getMediaSource(uri, null, isCache);
    }

    public MediaSource getMediaSource(String uri, Map<String, String> headers, boolean isCache) {
        if (headers != null && !headers.isEmpty()) {
            String userAgent = headers.remove("User-Agent");
            if (userAgent != null) {
                mHttpDataSourceFactory.setUserAgent(userAgent);
            }
            mHttpDataSourceFactory.setDefaultRequestProperties(headers);
        }
        DataSource.Factory factory = isCache ? getCacheDataSourceFactory() : getDataSourceFactory();
        // This always builds a progressive source, whereas DKPlayer's helper chooses DASH, HLS,
        // RTSP or RTMP sources from the url.
        return new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(Uri.parse(uri)));
    }

    private DataSource.Factory getCacheDataSourceFactory() {
        if (mCache == null) {
            mCache = new SimpleCache(new File(mAppContext.getExternalCacheDir(), "exo-video-cache"),
                    new LeastRecentlyUsedCacheEvictor(512 * 1024 * 1024L),
                    new ExoDatabaseProvider(mAppContext));
        }
        return new CacheDataSource.Factory()
                .setCache(mCache)
                .setUpstreamDataSourceFactory(getDataSourceFactory())
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    private DataSource.Factory getDataSourceFactory() {
        return new DefaultDataSourceFactory(mAppContext, mHttpDataSourceFactory);
    }

    public void setCache(Cache cache) {
        mCache = cache;
    }
}
