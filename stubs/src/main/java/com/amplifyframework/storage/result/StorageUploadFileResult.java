// Stand-in for Amplify's StorageUploadFileResult: the key the file was stored under.
package com.amplifyframework.storage.result;

public class StorageUploadFileResult {

    private final String key;

    public StorageUploadFileResult(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
