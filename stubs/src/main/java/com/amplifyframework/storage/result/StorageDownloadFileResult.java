// Stand-in for Amplify's StorageDownloadFileResult: the local file the download was written to.
package com.amplifyframework.storage.result;

import java.io.File;

public class StorageDownloadFileResult {

    private final File file;

    public StorageDownloadFileResult(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
