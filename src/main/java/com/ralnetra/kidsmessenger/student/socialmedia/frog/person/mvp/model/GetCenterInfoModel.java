/*
 * Implements the own-profile Model: deleting videos, reading the account balance, listing the
 * user's video feed, and fetching user info together with that feed. Single requests use
 * DefaultTransformer. The combined fetch merges two API Observables, subscribes on io, maps
 * through ServerExceptionMap and routes errors to ModelExceptionMap.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model;

import android.os.Parcelable;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.UserAccBalanceBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.GetCenterInfoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class GetCenterInfoModel implements GetCenterInfoContract.Model {
    /**
     * 删除视频
     */
    @Override
    public Observable<Object> delVideos(String videoIds) {
        // videoIds is a single string passed through unchanged; any joining of several ids is up
        // to the caller.
        return GetUserApi.get().delVideos(videoIds)
                .compose(new DefaultTransformer());
    }

    /**
     * 获取视频列表；
     * user 信息
     */
    @Override
    public Observable<BaseBean<? extends Parcelable>> getMergeData(String url) {
        // merge emits the two BaseBean results in arrival order, not argument order, so
        // subscribers must tell user info from the video list by payload type. An error in either
        // source ends the merged stream and goes to ModelExceptionMap.
        return Observable.merge(
                GetUserApi.get().getUser(),
                GetUserApi.get().getUserVlogVideoListV2(url, null, null, null)
        ).subscribeOn(Schedulers.io()).map(new ServerExceptionMap<>()).onErrorResumeNext(new ModelExceptionMap());
    }

    @Override
    public Observable<UserAccBalanceBean> getUserAccBalance() {
        return GetUserApi.get().getUserAccBalance()
                .compose(new DefaultTransformer());
    }

    /**
     * 获取贴纸池；
     */
    @Override
    public Observable<StickerPondBean> getUserVlogVideoListV2(String url) {
        // Same request as the second source in getMergeData, with the three optional arguments
        // left null.
        return GetUserApi.get().getUserVlogVideoListV2(url, null, null, null).compose(new DefaultTransformer());
    }
}
