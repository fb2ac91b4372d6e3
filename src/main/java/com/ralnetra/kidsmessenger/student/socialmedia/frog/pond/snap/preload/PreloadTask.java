/*
 * Represents one preload job: a Runnable that opens the proxy URL for mRawUrl and reads until
 * PRELOAD_LENGTH bytes or the end of the stream, so the cache server writes those bytes to its
 * cache. The state moves from INIT through SUBMITTED and RUNNING to CONNECTED, and ends in
 * COMPLETED, CANCELED or EXCEPTION. Every state write happens under mStateLocker. cancel never
 * interrupts the thread; it sets mPendingCancel, which is checked when run begins, once the stream
 * is open, after each read, and in the finally block.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.preload;

import com.danikula.videocache.HttpProxyCacheServer;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;

public class PreloadTask implements Runnable {

    // 初始状态
    public static final int INIT_STATE = 0;
    // 等待被线程池执行的状态，这时候未连接
    public static final int SUBMITTED_STATE = 1;
    // 运行状态，尝试连接状态
    public static final int RUNNING_STATE = 2;
    // 连接成功状态，正在下载预加载
    public static final int CONNECTED_STATE = 3;
    // 预加载下载结束
    public static final int COMPLETED_STATE = 4;
    // 预加载被取消
    public static final int CANCELED_STATE = 5;
    // 预加载异常结束
    public static final int EXCEPTION_STATE = 6;

    private String TAG = PreloadTask.class.getSimpleName();

    public HttpProxyCacheServer mCacheServer;

    public String mRawUrl;

    /**
     * Volatile so that isConnected can read it without taking the lock.
     */
    private volatile int mState = INIT_STATE;
    private Object mStateLocker = new Object();
    /**
     * Guarded by mStateLocker. It is cleared by executeOn and whenever a cancel is turned into
     * CANCELED_STATE.
     */
    private boolean mPendingCancel;

    /**
     * List position, compared by PreloadManager when pausing and resuming.
     */
    public int mPosition;

    /**
     * 将预加载任务提交至线程池执行
     */
    public void executeOn(ExecutorService executorService) {
        synchronized (mStateLocker) {
            // Repeated submits while queued, running or done withdraw a pending cancel and are
            // otherwise ignored. INIT, CANCELED and EXCEPTION tasks may be submitted again. The
            // pool is called outside the lock.
            mPendingCancel = false;
            if (mState == SUBMITTED_STATE || mState == RUNNING_STATE
                    || mState == CONNECTED_STATE || mState == COMPLETED_STATE) {
                return;
            } else {
                FLog.i(TAG, "提交预加载：" + mPosition + " 地址: " + mRawUrl);
                mState = SUBMITTED_STATE;
            }
        }
        executorService.submit(this);
    }

    public boolean isConnected() {
        return mState == CONNECTED_STATE;
    }

    public void cancel() {
        synchronized (mStateLocker) {
            // Only sets the flag. The state becomes CANCELED in run or in start.
            // Tasks never submitted or already finished are left alone.
            if (mState == SUBMITTED_STATE || mState == RUNNING_STATE || mState == CONNECTED_STATE) {
                mPendingCancel = true;
                FLog.i(TAG, "取消预加载：" + mPosition + " 地址: " + mRawUrl);
            }
        }
    }

    @Override
    public void run() {
        synchronized (mStateLocker) {
            if (mPendingCancel) {
                mState = CANCELED_STATE;
                mPendingCancel = false;
                mStateLocker.notifyAll();
                FLog.i(TAG, "启动预加载时已取消：" + mPosition + " 地址: " + mRawUrl);
                return;
            }
            // Only a SUBMITTED task starts; a run that finds any other state returns without
            // changing it.
            if (mState != SUBMITTED_STATE) {
                return;
            } else {
                mState = RUNNING_STATE;
            }
        }
        start();
    }

    /**
     *  预加载的总体思路就是，通过缓存代理地址连接，然后不断的读数据，由缓存服务存到本地缓存文件中
     */
    private void start() {
        FLog.i(TAG, "开始预加载：" + mPosition + " 地址: " + mRawUrl);
        InputStream is = null;
        try {
            // Reading through the proxy URL rather than the raw one is what makes the cache server
            // store the data.
            String proxyUrl = mCacheServer.getProxyUrl(mRawUrl);
            URL url = new URL(proxyUrl);
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // Connect and read each time out after 5 seconds, raising an exception that ends in
            // EXCEPTION_STATE.
            connection.setConnectTimeout(5 * 1000);
            connection.setReadTimeout(5 * 1000);
            is = new BufferedInputStream(connection.getInputStream());
            // 该部分逻辑在于寻找取消该任务的时机。就是在循环开始之前，如果进行了任务的取消操作，则进行取消操作。
            byte[] bytes = new byte[1024];
            int len = -1;
            // Starts at -1 and stays -1 only if the stream ends before any byte arrives; after a
            // first read of n bytes it is n - 1.
            int readSize = -1;

            synchronized (mStateLocker) {
                if (mPendingCancel) {
                    mState = CANCELED_STATE;
                    mPendingCancel = false;
                    mStateLocker.notifyAll();
                    FLog.i(TAG, "预加载取消1: " + mPosition + " 地址: " + mRawUrl);
                    return;
                }
            }

            while ((len = is.read(bytes)) != -1) {
                readSize += len;
                synchronized (mStateLocker) {
                    // 当读完第一部分数据时，就修改其状态为连接成功。
                    if (mState == RUNNING_STATE) {
                        mState = CONNECTED_STATE;
                    }
                    // 每读取一次数据就检查一次任务是否被取消
                    if (mPendingCancel) {
                        mState = CANCELED_STATE;
                        mPendingCancel = false;
                        mStateLocker.notifyAll();
                        FLog.i(TAG, "预加载取消2: " + mPosition + " 地址: " + mRawUrl);
                        break;
                    }
                }
                // 预加载大小已够，结束读取
                if (readSize >= PreloadManager.PRELOAD_LENGTH) {
                    // With full 1024-byte reads, readSize is 1024k - 1, so it first reaches 524288
                    // at k = 513, after 525312 bytes have been read.
                    synchronized (mStateLocker) {
                        mState = COMPLETED_STATE;
                    }
                    FLog.i(TAG, "结束预加载，数据足够：" + mPosition + " 地址: " + mRawUrl);
                    break;
                }
            }

            // 预加载完毕
            if (len == -1) {
                // len is -1 only when the stream ended; a break for a cancel or for enough data
                // leaves it positive.
                synchronized (mStateLocker) {
                    mState = COMPLETED_STATE;
                }
                FLog.i(TAG, "结束预加载，文件缓存完毕：" + mPosition + " 地址: " + mRawUrl);
            }

            // An empty stream passes both checks, so COMPLETED is replaced by EXCEPTION and the
            // cache file for the URL is deleted.
            if (readSize == -1) {
                synchronized (mStateLocker) {
                    mState = EXCEPTION_STATE;
                }
                FLog.i(TAG, "预加载失败：" + mPosition + " 地址: " + mRawUrl);
                /**
                 * 因为当前url的预加载失败，网络链接失败
                 * 会在本地生成一个文件。但文件大小为0
                 * 为了保证数据一致性，这里删除它
                 */
                File tempFile = mCacheServer.getCacheFile(mRawUrl);

                if (tempFile.exists()) {
                    tempFile.delete();
                }
            }
        } catch (Exception e) {
            synchronized (mStateLocker) {
                mState = EXCEPTION_STATE;
            }
            FLog.i(TAG, "异常结束预加载：" + mPosition + " 地址: " + mRawUrl);
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // A cancel flagged after the last check, even on the exception path, still ends the
            // task in CANCELED_STATE.
            synchronized (mStateLocker) {
                if (mPendingCancel) {
                    mState = CANCELED_STATE;
                    mPendingCancel = false;
                    mStateLocker.notifyAll();
                }
            }
        }
    }
}
