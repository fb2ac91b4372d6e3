/*
 * Upload outcome callbacks: FileUploadManager calls onSuccess after the server saves a video, and
 * calls Error with a message on failure or rejection.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.upload;

import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.videoLoading.VideoLoading;

/**
 *
 * 监听方法
 */
public interface UploadListener {
    /**
     * 上传进度监听
     */
    void onUploadProgress();

    void onSuccess(VideoLoading uploadFileInfo);

    void Error(VideoLoading fileDownloadInfo, String msg);

}
