package com.ralnetra.kidsmessenger.student.socialmedia.event;

/**
 * Result of a file upload: whether it worked, the file's address and its suffix (".png").
 */
public interface UploadResultCallback {
    void onResult(boolean isSuccess, String url, String suffix);
}
