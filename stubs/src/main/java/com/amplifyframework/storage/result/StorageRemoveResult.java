// Stand-in for Amplify's StorageRemoveResult: the key that was removed.
package com.amplifyframework.storage.result;

public class StorageRemoveResult {

    private final String key;

    public StorageRemoveResult(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
