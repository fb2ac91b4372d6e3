package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.upload;

import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.videoLoading.VideoLoading;

/**
 * 文件上传监听器
 */

public interface FileStatusListener {


    /**
     * 文件上传中
     */
    void fileUploading(VideoLoading videoLoading);

    /**
     * 文件上传完毕
     */
    void fileUploadComplete(VideoLoading videoLoading);
}
