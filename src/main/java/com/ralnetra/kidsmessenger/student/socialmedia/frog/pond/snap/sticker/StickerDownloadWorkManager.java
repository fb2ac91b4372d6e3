/*
 * Background job that makes sure a sticker file is present at a local path, fetching it by key
 * from Amplify Storage when it is absent. startWork wraps the download in a future via
 * CallbackToFutureAdapter; Amplify's success and error consumers call the nested Callback, which
 * completes that future with the file's name as output or with the exception. A file already
 * present completes it at once without a network call.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.sticker;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.result.StorageDownloadFileResult;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.RomUtils;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;

public class StickerDownloadWorkManager extends ListenableWorker {

    public static String TAG = "StickerDownloadWorkManager";
    SettableFuture<Result> mFuture;

    public StickerDownloadWorkManager(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);

    }

    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        Data inputData = getInputData();
        String fileKey = inputData.getString("fileKey");
        String filePath = inputData.getString("filePath");
        String videoId = inputData.getString("videoId");

        // Only the path and key are passed on, and the download runs asynchronously, so the future
        // may complete after this returns.
        return CallbackToFutureAdapter.getFuture(completer -> downloadStickerFile(filePath, fileKey, completer));
    }

    private Object downloadStickerFile(String filePath, String fileKey, Completer<Result> completer) throws Exception {

        // This Callback is the nested interface declared below, which shadows the package-level
        // generic Callback; its onResponse takes the Amplify result directly.
        Callback callback = new Callback() {
            @Override
            public void onFailure(Exception exception) {
                FLog.i(TAG, "onFailure...");
                completer.setException(exception);
            }

            @Override
            public void onResponse(StorageDownloadFileResult result) {
                FLog.i(TAG, "onResponse..." + result.getFile().getName());
                completer.set(Result.success(new Data.Builder().putString("name", result.getFile().getName()).build()));
            }
        };

        // A file already there is not fetched again.
        boolean fileIsExists = RomUtils.fileIsExists(filePath);
        if (!fileIsExists) {
            // Completion arrives later through one of the two consumers, and until then the future
            // stays pending.
            Amplify.Storage.downloadFile(
                    fileKey,
                    new File(filePath),
                    new Consumer<StorageDownloadFileResult>() {
                        @Override
                        public void accept(StorageDownloadFileResult result) {
                            FLog.i(TAG, "accept..." + result.getFile().getName());
                            // The nested onResponse is declared to throw IOException, so this
                            // catch is required; a caught one fails the future instead of leaving
                            // it pending.
                            try {
                                callback.onResponse(result);
                            } catch (IOException e) {
                                e.printStackTrace();
                                callback.onFailure(e);
                            }
                        }
                    },
                    new Consumer<StorageException>() {
                        @Override
                        public void accept(StorageException exception) {
                            FLog.i(TAG, "error..." + exception.getMessage());
                            // A storage error fails the future with that exception rather than
                            // with a failure Result.
                            callback.onFailure(exception);
                        }
                    }
            );
        } else {
            // A file already there counts as downloaded
            completer.set(Result.success(new Data.Builder().putString("name", new File(filePath).getName()).build()));
        }

        // The returned callback only serves as the future's debug tag.
        return callback;
    }

    public interface Callback {
        /**
         * Implementations may throw IOException, which each caller must handle.
         */
        void onResponse(StorageDownloadFileResult result) throws IOException;

        void onFailure(Exception t);
    }
}
