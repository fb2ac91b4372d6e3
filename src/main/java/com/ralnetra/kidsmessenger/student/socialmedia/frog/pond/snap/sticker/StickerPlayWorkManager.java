/*
 * Background WorkManager job that switches on, for the video's Sticker from StickerHelper, every
 * recorded sticker id whose tag equals the input "stickerKey". It parses the shared "<tag>_<id>"
 * list the same way playSticker does, but it turns nothing off first and does not lock the helper.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.sticker;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ralnetra.kidsmessenger.student.socialmedia.sticker.Sticker;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class StickerPlayWorkManager extends Worker {

    public StickerPlayWorkManager(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {

        Data inputData = getInputData();
        String videoID = inputData.getString("videoID");
        String stickerTag = inputData.getString("stickerKey");

        Sticker st = StickerHelper.getINSTANCES().getStickerByVideoId(videoID);
        List<String> ids = StickerHelper.getINSTANCES().getStickersIds();
        if (ids != null) {
            // Removes duplicates from the helper's shared list in place, which changes what
            // StickerHelper sees too.
            ids = removeStringList(ids);
            for (String stickerData : ids) {
                if (TextUtils.isEmpty(stickerData)) {
                    continue;
                }
                String[] params = stickerData.split("_");
                if (params.length > 0) {
                    int stickerId = Integer.valueOf(params[1]);
                    if (stickerTag.equals(params[0])) {
                        MobclickAgent.onEvent(getApplicationContext(),"frog_click_face_show_success");
                        if (st != null) {
                            st.turnOnSticker(stickerId);
                        }
                    }
                }
            }
        }

        // Indicate whether the work finished successfully with the Result
        return ListenableWorker.Result.success();
    }

    /**
     * Keeps the first occurrence of each string, in order, and returns the same list.
     */
    public List<String> removeStringList(List<String> list) {
        Set<String> set = new LinkedHashSet<>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }
}
