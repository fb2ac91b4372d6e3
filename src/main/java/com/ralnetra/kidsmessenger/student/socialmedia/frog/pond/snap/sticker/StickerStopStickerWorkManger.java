/*
 * WorkManager job that turns off every recorded sticker id on every Sticker registered in
 * StickerHelper. startWork wraps the loop in a CallbackToFutureAdapter future. The turning off
 * runs synchronously inside getFuture, and the future resolves to success once the loop ends.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.sticker;

import android.content.Context;
import android.text.TextUtils;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.ralnetra.kidsmessenger.student.socialmedia.sticker.Sticker;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class StickerStopStickerWorkManger extends ListenableWorker {
    public StickerStopStickerWorkManger(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        HashMap stickerHashMap = StickerHelper.getINSTANCES().getStickerHashMap();
        List stickersIds = StickerHelper.getINSTANCES().getStickersIds();
        return CallbackToFutureAdapter.getFuture(completer -> turnOffStickers(stickerHashMap,stickersIds,completer));
    }


    /**
     * The Callback's onResponse completes the future with success after the first successful
     * turn-off. A future completes only once, so the later set calls do not change that result.
     */
    private Object turnOffStickers(HashMap stickerHashMap, List stickersIds, CallbackToFutureAdapter.Completer completer) throws Exception {

        Callback<Integer> callback = new Callback<Integer>() {
            @Override
            public void onResponse(Integer ret) {
                completer.set(ListenableWorker.Result.success());
            }

            @Override
            public void onFailure(Exception e) {
                completer.set(ListenableWorker.Result.failure());
            }
        };

        Collection<Sticker> collection = stickerHashMap.values();
        Iterator<Sticker> iterator = collection.iterator();
       while (iterator.hasNext()) {
            Sticker stick = iterator.next();
            if (stickersIds == null) {
                continue;
            }
            if (stick == null) {
                continue;
            }
            for (Object obj : stickersIds) {
                // Entries follow the "<tag>_<id>" form, e.g. "GIFT_3" turns off id 3.
                String id = (String) obj;
                if (id == null || TextUtils.isEmpty(id)) {
                    continue;
                }
                String[] params = id.split("_");
                if (params.length > 0) {
                    int stickerId = Integer.valueOf(params[1]);
                    if (stick != null) {
                        callback.onResponse(stick.turnOffSticker(stickerId));
                    }

                }
            }
        }
        // Nothing to turn off still ends the work
        completer.set(ListenableWorker.Result.success());

        return callback;
    }
}
