package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.upload;

/**
 * One file upload, as handed to the IUploadCallBack callbacks.
 */
public class UploadModel {
}
