// Stand-in for Amplify's Storage category (S3): a local store. An upload copies the file to
// <root>/<key>, a download copies <root>/<key> to the given file, a removal deletes it. Each runs
// on a background thread and ends in exactly one of its two consumers, as Amplify does.
package com.amplifyframework.storage;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.result.StorageDownloadFileResult;
import com.amplifyframework.storage.result.StorageRemoveResult;
import com.amplifyframework.storage.result.StorageUploadFileResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StorageCategory {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile File root;

    public void setRoot(File root) {
        this.root = root;
    }

    public void uploadFile(String key, File local, Consumer<StorageUploadFileResult> onSuccess,
                           Consumer<StorageException> onError) {
        executor.execute(() -> {
            try {
                copy(local, stored(key));
            } catch (IOException e) {
                onError.accept(new StorageException("Upload failed for " + key, e));
                return;
            }
            onSuccess.accept(new StorageUploadFileResult(key));
        });
    }

    public void downloadFile(String key, File local, Consumer<StorageDownloadFileResult> onSuccess,
                             Consumer<StorageException> onError) {
        executor.execute(() -> {
            try {
                copy(stored(key), local);
            } catch (IOException e) {
                onError.accept(new StorageException("Download failed for " + key, e));
                return;
            }
            onSuccess.accept(new StorageDownloadFileResult(local));
        });
    }

    // Removing a key that holds nothing succeeds, as on S3.
    public void remove(String key, Consumer<StorageRemoveResult> onSuccess, Consumer<StorageException> onError) {
        executor.execute(() -> {
            try {
                Files.deleteIfExists(stored(key).toPath());
            } catch (IOException e) {
                onError.accept(new StorageException("Remove failed for " + key, e));
                return;
            }
            onSuccess.accept(new StorageRemoveResult(key));
        });
    }

    private File stored(String key) throws IOException {
        if (root == null) {
            throw new IOException("Amplify is not configured");
        }
        return new File(root, key);
    }

    private static void copy(File from, File to) throws IOException {
        File parent = to.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
