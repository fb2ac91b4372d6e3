/*
 * Background job that reads a video id and a face file path from its input data and passes both to
 * the shared StickerHelper instance's addFrame, running on the worker's own thread.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.sticker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class StickerAddFrameWorkManager extends Worker {
    public StickerAddFrameWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data inputData = getInputData();
        // getString yields null for a key absent from the input, and that null is passed on
        // unchecked.
        String videoId = inputData.getString("videoId");

        String faceFilePath = inputData.getString("faceFilePath");

        StickerHelper.getINSTANCES().addFrame(videoId, faceFilePath);
        // Success is reported whatever addFrame did, as long as it returned without throwing.
        return ListenableWorker.Result.success();
    }
}
