package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler on the given looper that passes each message to its DownloadProgressHandler.
 */
public class ResponseHandler extends Handler {

    private final DownloadProgressHandler progressHandler;

    public ResponseHandler(DownloadProgressHandler progressHandler, Looper looper) {
        super(looper);
        this.progressHandler = progressHandler;
    }

    @Override
    public void handleMessage(Message msg) {
        progressHandler.handleMessage(msg);
    }
}
