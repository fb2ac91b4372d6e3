/*
 * Moves download progress onto the main thread. sendMessage wraps a ProgressBean in a message for
 * a handler bound to the main looper, and handleMessage unpacks it into onProgress.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.download;

import android.os.Looper;
import android.os.Message;

public abstract class DownloadProgressHandler {
    private static final int DOWNLOAD_PROGRESS = 1;

    protected void handleMessage(Message message) {

        // Messages with any other what value are ignored.
        switch (message.what) {
            case DOWNLOAD_PROGRESS:
                ProgressBean progressBean = (ProgressBean) message.obj;
                onProgress(progressBean.getBytesRead(), progressBean.getContentLength(), progressBean.isDone());
                break;
        }
    }

    /**
     * Created with this object and the main looper, so messages it sends are handled on the UI
     * thread whichever thread calls sendMessage.
     */
    protected ResponseHandler mHandler = new ResponseHandler(this, Looper.getMainLooper());

    protected void sendMessage(ProgressBean progressBean) {
        mHandler.obtainMessage(DOWNLOAD_PROGRESS, progressBean).sendToTarget();
    }

    /** Download progress, on the UI thread. */
    protected abstract void onProgress(long bytesRead, long contentLength, boolean done);

}
