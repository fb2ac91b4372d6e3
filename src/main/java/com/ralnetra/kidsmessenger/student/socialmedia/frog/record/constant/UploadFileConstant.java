/*
 * Holds the int request code 10000, which marks a game poster upload.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.constant;

public interface UploadFileConstant {

    /**
     * 上传游戏海报
     */
    int CONSTANT_PIC_UPLOAD_PICK_GAME = 10000;



}
