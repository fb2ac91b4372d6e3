/*
 * Downloads a video in the background with OkDownload and reports the result by broadcast. Each
 * start command carries url and id extras; a new thread passes them to startDownload.
 * startDownload prepares the video directory, builds a task that saves to the id plus ".mp4",
 * enqueues it with a listener, and records it in SampleApplication.downloadTaskHashMap under the
 * id. When the task ends, a broadcast whose action is the package name followed by the id carries
 * a status extra, and then the service stops itself.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.file.FileUtil;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 
 * @description: 后台下载服务
 */
public class DownloadService extends Service {


    /**
     * Holds only the most recently started task; each startDownload call overwrites it.
     */
    private DownloadTask downloadTask;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; work starts only through startService.
        return null;
    }

    /**
     * 开始下载
     *
     */
    private void startDownload(String url, String id) {

        // Anything already at the video path is deleted, then the directory is created again.
        // mkdir creates only the last level, so FileUtil.CONCAT_DEFAULT_DIR must already exist.
        File file = new File(FileUtil.CONCAT_DEFAULT_DIR + File.separator + "video/");
        if (file.exists()) {
            file.delete();
        }

        if (!file.exists() || !file.isFile()) {
            file.mkdir();
        }

        // The action is the package name with the id appended and no separator, so a receiver must
        // register for that exact string per download. setPackage keeps the broadcast inside this
        // app.
        Intent intent = new Intent(getPackageName() + id);
        intent.setPackage(getPackageName());
        DownloadTask.Builder builder = new DownloadTask.Builder(url, file);
        builder.setFilename(id + ".mp4");
        // The task uses two connections and gets progress callbacks no more often than every 30
        // ms. A file that OkDownload already records as completed is passed instead of downloaded
        // again.
        builder.setConnectionCount(2);
        builder.setMinIntervalMillisCallbackProcess(30);
        builder.setPassIfAlreadyCompleted(true);
        builder.setPriority(10);

        final DownloadTask downloadTask = builder.build();
        this.downloadTask = downloadTask;
        // enqueue returns at once; the listener callbacks arrive later on OkDownload's threads.
        // Apart from taskEnd, every callback only logs.
        downloadTask.enqueue(new DownloadListener4WithSpeed() {
            @Override
            public void taskStart(DownloadTask task) {

                Log.d("DownloadService", "taskStart: " + task.getFilename());

            }

            @Override
            public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> requestHeaderFields) {

                Log.d("DownloadService", "connectEnd: 22222222222222222222");

            }

            @Override
            public void progress(DownloadTask task, long currentOffset, SpeedCalculator info) {

                Log.d("DownloadService", "progress: " + info.speed());

            }

            @Override
            public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {

                Log.d("DownloadService", "connectStart: ");
            }

            @Override
            public void progressBlock(DownloadTask task, int blockIndex, long currentOffset, SpeedCalculator info) {

                Log.d("DownloadService", "progressBlock: ");
            }

            @Override
            public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator blockInfo) {
                Log.d("DownloadService", "blockEnd: 1111111111111111111111111");
            }

            @Override
            public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                Log.d("DownloadService", "infoReady: ");
            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator info) {
                // When task.getFile() is null this returns before broadcasting, and the service is not
                // stopped.
                if (task.getFile() == null) {
                    return;
                }

                FLog.e(intent.getAction() + "下载信息" + cause);

                // Status 4 marks success and status 3 marks an error; any other EndCause sends no
                // broadcast but still reaches stopSelf.
                if (cause == EndCause.COMPLETED) {
                    FLog.e(cause + "下载成功");
                    intent.putExtra("status", 4);
                    DownloadService.this.sendBroadcast(intent);
                }

                if (cause == EndCause.ERROR) {
                    FLog.e(cause + "下载重试");
                    intent.putExtra("status", 3);
                    DownloadService.this.sendBroadcast(intent);
                }

                // stopSelf is called without a start id, so it requests a stop of the whole
                // service.
                DownloadService.this.stopSelf();
            }

        });
        // The map entry is added after enqueue, under the same id that names the file and the
        // broadcast action.
        SampleApplication.downloadTaskHashMap.put(id, downloadTask);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // A null intent has no url or id to read, so nothing is started and the default result is
        // returned.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        Log.d("DownloadService", "onStartCommand: " + "下载开始" + intent.getStringExtra("id"));
        // The Intent is final so the Runnable can read its extras; a separate thread is started
        // for every command.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = intent.getStringExtra("url");
                String id = intent.getStringExtra("id");
                Log.d("DownloadService", "onStartCommand: " + url);
                startDownload(url, id);
            }
        }).start();
        return super.onStartCommand(intent, flags, startId);
    }

}
