/*
 * Supports saving several recorded videos as a group: it reads a video group's info and saves a
 * video through RecordVideoApi. Both calls subscribe on an IO thread, observe on the Android main
 * thread, map each reply through ServerExceptionMap and recover errors with ModelExceptionMap, so
 * results and mapped errors reach the presenter on the main thread.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.api.RecordVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.SaveMultiVideoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupVideoInfoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SaveMultiVideoModel implements SaveMultiVideoContract.Model {
    /**
     * ServerExceptionMap is applied here to a GroupVideoInfoModel reply, so it must accept that
     * type as well as BaseBean; it runs after observeOn, on the main thread.
     */
    @Override
    public Observable<GroupVideoInfoModel> getGroupVideoInfo(String userVideoGroupId) {
        return RecordVideoApi.get()
                .getGroupVideoInfo(userVideoGroupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    /**
     * Same request and operator chain as RecordVideoModel.saveVideo, with the seven arguments
     * passed to multipleSaveVideo in the same order.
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
}
