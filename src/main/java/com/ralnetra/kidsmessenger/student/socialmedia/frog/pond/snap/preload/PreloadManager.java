/*
 * Keeps video preload tasks keyed by raw URL in insertion order and runs them on a pool of three
 * threads. Each task reads the start of a video through the HttpProxyCacheServer proxy so that the
 * cache server stores it. Callers add a task per list position, and pause or resume tasks around
 * scrolling by comparing task positions with the current one. They then ask getPlayUrl what to
 * play. getPlayUrl records the current URL, which addPreloadTask then refuses, and returns the
 * proxy URL only when a task is connected or a usable cache or temp file exists.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.preload;

import android.content.Context;
import android.text.TextUtils;

import com.danikula.videocache.HttpProxyCacheServer;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PreloadManager {

    private String TAG = PreloadManager.class.getSimpleName();

    private HttpProxyCacheServer mHttpProxyCacheServer;

    /**
     * 按顺序存放各个添加进来的预加载任务。
     */
    private LinkedHashMap<String, PreloadTask> mPreloadTasks;

    /**
     * At most three tasks download at once; further submissions wait in the pool's queue.
     */
    private ExecutorService mExecutorService = Executors.newFixedThreadPool(3);

    /**
     * 预加载的视频的长度，部分视频可能没有这么长
     */
    public static final int PRELOAD_LENGTH = 256 * 2048;

    private static PreloadManager sPreloadManager;

    private String mCurPlayingRawUrl;

    private boolean mIsStartPreload = true;

    private PreloadManager(Context context) {
        mPreloadTasks = new LinkedHashMap<>();
        mHttpProxyCacheServer = ProxyVideoCacheManager.getProxy(context);
    }

    /**
     * The manager is built with the application context, so the singleton does not keep an
     * activity alive.
     */
    public static PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            synchronized (PreloadManager.class) {
                if (sPreloadManager == null) {
                    sPreloadManager = new PreloadManager(context.getApplicationContext());
                }
            }
        }
        return sPreloadManager;
    }

    /**
     * 添加预加载任务到等待队列，并开始执行预加载
     */
    public void addPreloadTask(String rawUrl, int position) {
        if (!TextUtils.isEmpty(rawUrl) && rawUrl.equals(mCurPlayingRawUrl)) {
            FLog.e(TAG, "add cur player to preload");
        }
        // Empty URLs and the URL currently playing are never queued; the playing one is logged as
        // an error first.
        if (TextUtils.isEmpty(rawUrl) || rawUrl.equals(mCurPlayingRawUrl)) {
            return;
        }

        if (rawUrl.equals("videoGroup")){
            return;
        }

        // An existing task is reused and keeps the position it was first added with.
        PreloadTask preloadTask = mPreloadTasks.get(rawUrl);
        if (preloadTask == null) {
            preloadTask = new PreloadTask();
            preloadTask.mRawUrl = rawUrl;
            preloadTask.mPosition = position;
            preloadTask.mCacheServer = mHttpProxyCacheServer;
            FLog.d(TAG, "addPreloadTask: " + position + " 地址: " + rawUrl);
            mPreloadTasks.put(rawUrl, preloadTask);
        }
        // While paused, a new task is only recorded; resumePreload submits it later if its
        // position is on the scroll side.
        if (mIsStartPreload) {
            preloadTask.executeOn(mExecutorService);
        }
    }

    /**
     * 取消所有预加载任务
     */
    public void removeAllPreloadTask() {
        Iterator<Map.Entry<String, PreloadTask>> it = mPreloadTasks.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, PreloadTask> entry = it.next();
            PreloadTask preloadTask = entry.getValue();
            preloadTask.cancel();
            // Removing entries through the iterator avoids a ConcurrentModificationException while
            // the map is cleared.
            it.remove();
        }
    }

    /**
     * 根据url删除指定的预加载任务
     */
    public void removePreloadTask(String rawUrl) {
        if (rawUrl == null || TextUtils.isEmpty(rawUrl)) {
            return;
        }
        PreloadTask preloadTask = mPreloadTasks.get(rawUrl);
        if (preloadTask != null) {
            // cancel only sets a flag, so a running download stops at its next check even though
            // the map entry is already gone.
            preloadTask.cancel();
            mPreloadTasks.remove(rawUrl);
            FLog.d(TAG, "removePreloadTask： 地址: " + rawUrl);
        }
    }

    public void resumePreload(int position, boolean reverse) {
        FLog.d(TAG, "resumePreload：" + position + " isReverseScroll: " + reverse);
        mIsStartPreload = true;
        Iterator<Map.Entry<String, PreloadTask>> it = mPreloadTasks.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, PreloadTask> entry = it.next();
            PreloadTask preloadTask = entry.getValue();
            // Scrolling forward from position 5 resubmits tasks at 6, 7 and so on; reverse
            // resubmits those below 5. Tasks already queued, running or completed ignore the
            // resubmit.
            if (reverse) {
                if (preloadTask.mPosition < position) {
                    preloadTask.executeOn(mExecutorService);
                }
            } else {
                if (preloadTask.mPosition > position) {
                    preloadTask.executeOn(mExecutorService);
                }
            }
        }
    }

    public void pausePreload(int position, boolean reverse) {
        FLog.d(TAG, "pausePreload：" + position + " isReverseScroll: " + reverse);
        mIsStartPreload = false;
        Iterator<Map.Entry<String, PreloadTask>> it = mPreloadTasks.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, PreloadTask> entry = it.next();
            PreloadTask preloadTask = entry.getValue();
            // Scrolling forward at position 5 cancels tasks at 5 and below and leaves those ahead
            // running; reverse cancels 5 and above.
            if (reverse) {
                if (preloadTask.mPosition >= position) {
                    preloadTask.cancel();
                }
            } else {
                if (preloadTask.mPosition <= position) {
                    preloadTask.cancel();
                }
            }
        }
    }

    /**
     * 检查是否预加载过
     */
    private boolean isPreloaded(String rawUrl) {
        /**
         * 1. 查看任务中否已经有相同的任务，并且任务是在缓存的中间过程中。
         * 判断是否连接上了URL，如果是，则说明是属于这个过程中
         */
        PreloadTask preloadTask = mPreloadTasks.get(rawUrl);
        // A connected task counts as preloaded even before any cache file is checked.
        if (preloadTask != null && preloadTask.isConnected()) {
            return true;
        }
        if (rawUrl == null || TextUtils.isEmpty(rawUrl)) {
            return false;
        }
        /**
         * 2. 查看缓存服务中是否已经存在了相同的任务
         */
        File file = mHttpProxyCacheServer.getCacheFile(rawUrl);
        if (file.exists()) {
            // A cache file under 1024 bytes is deleted and treated as not preloaded, so playback
            // falls back to the raw URL.
            if (file.length() < 1024) {
                file.delete();
                return false;
            }
            return true;
        }
        /**
         * 3. 检查正在缓存中的临时文件
         */
        file = mHttpProxyCacheServer.getTempCacheFile(rawUrl);
        if (file.exists()) {
            if (file.length() <= 0) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 获取播放地址：已预加载则返回缓存服务的代理地址，
     * 如果没有预加载则返回原始的RawUrl
     */
    public String getPlayUrl(String rawUrl) {
        // The URL is recorded before the check so that later addPreloadTask calls skip it.
        mCurPlayingRawUrl = rawUrl;
        String playUrl = isPreloaded(rawUrl) ? mHttpProxyCacheServer.getProxyUrl(rawUrl) : rawUrl;

        return playUrl;
    }

}
