// Stand-in for Amplify's StorageException: why an upload, download or removal failed.
package com.amplifyframework.storage;

public class StorageException extends Exception {

    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
