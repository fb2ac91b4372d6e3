/*
 * Backs the video recording screen with five RecordVideoApi requests: recording info, two variants
 * of saving a video, the unread message count and the shake recommendation list. Most calls
 * subscribe on an IO thread and observe on the Android main thread, so downstream mapping and the
 * subscriber run on the main thread. Save calls map replies through ServerExceptionMap and recover
 * errors with ModelExceptionMap, while reads compose DefaultTransformer instead. No state is kept
 * between calls.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.api.RecordVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.IndexMsgUnreadNumberBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUserBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.VideoRecordInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.RecordVideoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecordVideoModel implements RecordVideoContract.Model {
    /**
     * observeOn comes before compose, so every operator DefaultTransformer adds runs on the main
     * thread while the request itself is subscribed on an IO thread.
     */
    @Override
    public Observable<VideoRecordInfo> loadVideoRecordInfo() {
        return RecordVideoApi.get()
                .getVideoRecordInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new DefaultTransformer<>());
    }

    /**
     * All seven arguments go to multipleSaveVideo unchanged and in order; because observeOn
     * precedes map, ServerExceptionMap runs on the main thread, and errors from the request or the
     * mapping are replaced by ModelExceptionMap's stream.
     */
    @Override
    public Observable<BaseBean> saveVideo(String videoPasswordUrl, String videoCoverUrl, String videoName, String tagTypeId, String locationInfo, String friendRemind, int clickTagType) {
        return RecordVideoApi.get()
                .multipleSaveVideo(videoPasswordUrl, videoCoverUrl, videoName, tagTypeId, locationInfo, friendRemind, clickTagType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    /**
     * Differs from saveVideo only by the extra stickerId, placed before clickTagType, and by
     * calling newMultipleSaveVideo; the scheduler and error mapping chain is the same.
     */
    @Override
    public Observable<BaseBean> newSaveVideo(String videoPasswordUrl, String videoCoverUrl, String videoName, String tagTypeId, String locationInfo, String friendRemind, String stickerId, int clickTagType) {
        return RecordVideoApi.get()
                .newMultipleSaveVideo(videoPasswordUrl, videoCoverUrl, videoName, tagTypeId, locationInfo, friendRemind, stickerId, clickTagType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    /**
     * Same request as MsgUnreadNumberModel, but pinned to an IO thread for the call and the main
     * thread for delivery.
     */
    @Override
    public Observable<IndexMsgUnreadNumberBean> getIndexMsgUnreadNumber(String userId) {
        return RecordVideoApi.get()
                .indexMsgUnreadNumber(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new DefaultTransformer<>());
    }

    /**
     * Sets no schedulers, unlike the other reads in this class, so its threading comes only from
     * DefaultTransformer.
     */
    @Override
    public Observable<ShakeUserBean> getUserShakeRecUserInfoList(String userId) {
        return RecordVideoApi.get()
                .getUserShakeRecUserInfoList(userId)
                .compose(new DefaultTransformer<>());
    }
}
