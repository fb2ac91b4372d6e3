/*
 * Serves the sub video screen by combining three APIs: RecordVideoApi to delete a related sub
 * video and page through related sub videos, SnapVideoApi for a video's play info, and GetUserApi
 * to like a video. The delete call uses its own IO scheduler with ServerExceptionMap and
 * ModelExceptionMap, while the three reads compose DefaultTransformer. Every call takes a single
 * user status id string and no state is shared between them.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.VideoLikeBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api.SnapVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.api.RecordVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.SubVideoDeleteContract;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class SubVideoDeleteModel implements SubVideoDeleteContract.Model {
    /**
     * Only subscribeOn is set, so the reply and any error mapped by ModelExceptionMap arrive on an
     * IO thread rather than the main thread.
     */
    @Override
    public Observable<BaseBean> delUserCorrelationSubVideo(String userStatuId) {
        return RecordVideoApi.get()
                .delUserCorrelationSubVideo(userStatuId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    /**
     * Passes snapUserStatuId as the key for the page of related sub videos.
     */
    @Override
    public Observable<StickerPondBean> getCorrelationSubVideoPageList(String snapUserStatuId) {
        return RecordVideoApi.get().getCorrelationSubVideoPageList(snapUserStatuId)
                .compose(new DefaultTransformer<>());
    }

    /**
     * Uses SnapVideoApi rather than RecordVideoApi, returning the play info as a StickerVideoBean.
     */
    @Override
    public Observable<StickerVideoBean> loadVideoDetailData(String userStatuId) {
        return SnapVideoApi.get().getUserVideoPlayInfo(userStatuId)
                .compose(new DefaultTransformer<>());
    }

    /**
     * Uses GetUserApi to add a like to the video with this status id.
     */
    @Override
    public Observable<VideoLikeBean> addVideoLike(String userStatuId) {
        return GetUserApi.get().addVideoLike(userStatuId)
                .compose(new DefaultTransformer<>());
    }
}
