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

import h.a.l_2;

import io.reactivex.android.b.a;

/**
 * Model behind the record screen. It covers record info, both save variants, the unread count and
 * shake recommendations.
 */
public class RecordVideoModel implements RecordVideoContract.Model {
    /**
     * subscribeOn and observeOn are applied before compose, so they run ahead of any operators
     * DefaultTransformer adds.
     */
    @Override
    public l_2<VideoRecordInfo> loadVideoRecordInfo() {
        return RecordVideoApi.get()
                .getVideoRecordInfo()
                .subscribeOn(h.a.e0.a.b())
                .observeOn(a.a())
                .compose(new DefaultTransformer<>());
    }

    /**
     * Every argument is a String except clickTagType. Swapping two of them still compiles, so the
     * order must match multipleSaveVideo exactly. onErrorResumeNext follows map, so errors raised
     * while mapping the server reply are converted as well.
     */
    @Override
    public l_2<BaseBean> saveVideo(String videoPasswordUrl, String videoCoverUrl, String videoName, String tagTypeId, String locationInfo, String friendRemind, int clickTagType) {
        return RecordVideoApi.get()
                .multipleSaveVideo(videoPasswordUrl, videoCoverUrl, videoName, tagTypeId, locationInfo, friendRemind, clickTagType)
                .subscribeOn(h.a.e0.a.b())
                .observeOn(a.a())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    /**
     * Same chain as saveVideo, but it calls newMultipleSaveVideo with stickerId placed between
     * friendRemind and clickTagType. Keep both methods in step when changing the shared
     * parameters.
     */
    @Override
    public l_2<BaseBean> newSaveVideo(String videoPasswordUrl, String videoCoverUrl, String videoName, String tagTypeId, String locationInfo, String friendRemind, String stickerId, int clickTagType) {
        return RecordVideoApi.get()
                .newMultipleSaveVideo(videoPasswordUrl, videoCoverUrl, videoName, tagTypeId, locationInfo, friendRemind, stickerId, clickTagType)
                .subscribeOn(h.a.e0.a.b())
                .observeOn(a.a())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    /**
     * Threading is set here before compose. The standalone MsgUnreadNumberModel leaves that out.
     */
    @Override
    public l_2<IndexMsgUnreadNumberBean> getIndexMsgUnreadNumber(String userId) {
        return RecordVideoApi.get()
                .indexMsgUnreadNumber(userId)
                .subscribeOn(h.a.e0.a.b())
                .observeOn(a.a())
                .compose(new DefaultTransformer<>());
    }

    /**
     * No subscribeOn or observeOn is set in this chain. Only DefaultTransformer is applied.
     */
    @Override
    public l_2<ShakeUserBean> getUserShakeRecUserInfoList(String userId) {
        return RecordVideoApi.get()
                .getUserShakeRecUserInfoList(userId)
                .compose(new DefaultTransformer<>());
    }
}
