/*
 * Runtime-retained annotation whose ten int constants, 0 through 9, name the states of an upload;
 * it declares no elements and puts no check on the values of whatever it marks.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.upload.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FileUploadStatus {
    //未开始
    int UPLOAD_NONE = 0;
    //上传中
    int UPLOAD_ING = 1;
    //已完成
    int UPLOAD_COMPLETE = 2;
    //错误
    int UPLOAD_ERROR = 3;
    //视频封面错误
    int UPLOAD_VIDEO_COVER_ERROR = 4;
    //暂停
    int UPLOAD_PAUSED = 5;
    //等待
    int UPLOAD_PENDING = 6;
    //开始
    int UPLOAD_START = 7;
    //取消
    int UPLOAD_CANCEL = 8;
    //重复
    int UPLOAD_REPEAT_ERROR = 9;


}
