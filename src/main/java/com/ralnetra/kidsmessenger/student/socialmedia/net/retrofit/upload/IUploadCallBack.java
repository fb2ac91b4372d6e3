/*
 * Callbacks an uploader calls for each UploadModel: start, progress as a current and total size,
 * success, failure with its exception, and a final call with the list of models once all uploads
 * stop.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.upload;

import java.util.List;

public interface IUploadCallBack {
    /**
     * 开始上传
     */
    void onStart(UploadModel uploadBean);

    /**
     * 上传失败
     */
    void onFailure(UploadModel uploadBean, Exception e);

    /**
     * 上传成功
     */
    void onSuccess(UploadModel uploadBean);

    /**
     * 上传进度回调
     */
    void onProgress(UploadModel uploadBean, long currentSize, long totalSize);

    /**
     * 结束上传
     */
    void onStopAllUpload(List<UploadModel> uploadBeedUrlList);
}
