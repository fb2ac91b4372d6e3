package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.download;

/**
 * <br>Description:监听进度
 */
public interface ProgressListener {
    /**
     * @param bytesRead 当前已读取的长度
     * @param contentLength 总长度
     * @param done 是否下载完毕
     */
    void onProgress(long bytesRead, long contentLength, boolean done);
}
