/*
 * Background job that adds a sticker to a video from a PNG file and an effect config file and
 * reports the new sticker id as output. startWork turns the helper call into a future through
 * CallbackToFutureAdapter; the inner Callback maps each outcome onto that future's Result, and a
 * created sticker is also recorded in StickerHelper's shared id list.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.sticker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.blankj.utilcode.util.FileUtils;
import com.google.common.util.concurrent.ListenableFuture;

public class StickerAddStickerWorkManager extends ListenableWorker {

    public StickerAddStickerWorkManager(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        Data inputData = getInputData();

        String videoId = inputData.getString("videoId");
        String stickerType = inputData.getString("stickerType");
        String pngPath = inputData.getString("sticker_png");
        String effectConfPath = inputData.getString("effect_conf");

        // The work finishes only when the completer is set, and addStickerToVideo sets it on every
        // path before it returns.
        return CallbackToFutureAdapter.getFuture(completer -> addStickerToVideo(pngPath, effectConfPath, videoId, stickerType, completer));
    }

    private Object addStickerToVideo(String pngPath, String effectConfPath, String videoId, String stickerType,
                                     Completer<Result> completer) throws Exception {

        Callback<Integer> callback = new Callback<Integer>() {
            @Override
            public void onFailure(Exception exception) {
                completer.set(Result.failure());
            }

            @Override
            public void onResponse(Integer stickerId) {
                // The output key stickerId carries the id, and 0 means no sticker was made.
                completer.set(Result.success(new Data.Builder()
                        .putInt("stickerId", stickerId)
                        .build()));
            }
        };

        // A missing file reports 0 and no sticker is attempted
        if (!FileUtils.isFileExists(pngPath) || !FileUtils.isFileExists(effectConfPath)) {
            callback.onResponse(0);
            return callback;
        }

        try {
            int sticker_id = StickerHelper.getINSTANCES().addSticker(videoId, pngPath, effectConfPath);
            // Only a positive id counts as created; it is stored as type and id joined by an
            // underscore, so stickerType "hat" with id 3 gives "hat_3". Zero or negative results
            // are flattened to 0.
            if (sticker_id > 0){
                StickerHelper.getINSTANCES().getStickersIds().add(stickerType + "_" +sticker_id);
                callback.onResponse(sticker_id);
            } else {
                callback.onResponse(0);
            }

        } catch (Exception e) {
            // A thrown exception, including one from recording the id, ends the work with failure
            // rather than an id of 0.
            callback.onFailure(e);
        }

        // The returned object only serves as the future's debug tag.
        return callback;
    }
}
