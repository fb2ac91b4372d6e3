// Stand-in for Amplify's Storage category (S3): a local store. An upload copies the file to
// <root>/<key>, a download copies <root>/<key> to the given file, a removal deletes it. Each copy
// runs on a background thread; its result or failure goes to exactly one of its two consumers, on
// the main thread, as S3's transfer listener reports.
package com.amplifyframework.storage;

import android.os.Handler;
import android.os.Looper;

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
                onMain(onError, new StorageException("Upload failed for " + key, e));
                return;
            }
            onMain(onSuccess, new StorageUploadFileResult(key));
        });
    }

    public void downloadFile(String key, File local, Consumer<StorageDownloadFileResult> onSuccess,
                             Consumer<StorageException> onError) {
        executor.execute(() -> {
            try {
                copy(stored(key), local);
            } catch (IOException e) {
                onMain(onError, new StorageException("Download failed for " + key, e));
                return;
            }
            onMain(onSuccess, new StorageDownloadFileResult(local));
        });
    }

    // Removing a key that holds nothing succeeds, as on S3.
    public void remove(String key, Consumer<StorageRemoveResult> onSuccess, Consumer<StorageException> onError) {
        executor.execute(() -> {
            try {
                Files.deleteIfExists(stored(key).toPath());
            } catch (IOException e) {
                onMain(onError, new StorageException("Remove failed for " + key, e));
                return;
            }
            onMain(onSuccess, new StorageRemoveResult(key));
        });
    }

    // Hands the value to its consumer on the main thread.
    private static <T> void onMain(Consumer<T> consumer, T value) {
        new Handler(Looper.getMainLooper()).post(() -> consumer.accept(value));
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
