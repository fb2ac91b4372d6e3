package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.download;

/**
 * Holds the handler that receives the progress of the running download.
 */
public class ProgressHelper {

    private static DownloadProgressHandler progressHandler;

    public static void setProgressHandler(DownloadProgressHandler handler) {
        progressHandler = handler;
    }
}
