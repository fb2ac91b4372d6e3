/*
 * Implements the Model for another user's profile: a combined fetch of that user's info and video
 * list, plus separate calls for unread videos and the filtered video list. The combined fetch
 * merges two API Observables and applies its own io-scheduler, ServerExceptionMap and
 * ModelExceptionMap chain. The single calls use DefaultTransformer.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.GetOtherInfoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class GetOtherInfoModel implements GetOtherInfoContract.Model {

    /**
     * 获取用户信息；
     * 获取视频列表；
     */
    @Override
    public Observable<BaseBean<?>> getMergeData(String mobileNumbers,
                                         String friendUserId,
                                         String userId,
                                         String vlogId) {
        // Parameter order differs between the two sources: getFriendUser takes mobileNumbers then
        // friendUserId, while the list call gets userId, mobileNumbers, vlogId, friendUserId.
        // Results arrive interleaved in completion order, so consumers check each BaseBean's
        // payload.
        return Observable.merge(
                GetUserApi.get().getFriendUser(mobileNumbers, friendUserId),
                GetUserApi.get().getUserVlogVideoListV2(userId, mobileNumbers, vlogId, friendUserId))
                .subscribeOn(Schedulers.io()).map(new ServerExceptionMap<>()).onErrorResumeNext(new ModelExceptionMap());
    }

    /**
     * 获取用户未读视频列表；
     */
    @Override
    public Observable<StickerPondBean> getUserUnreadVlogVideoList(String url, String friendUserId) {
        return GetUserApi.get().getUserUnreadVlogVideoList(url, friendUserId).compose(new DefaultTransformer());
    }

    @Override
    public Observable<StickerPondBean> getUserVlogVideoListV2(String url, String friendUserId, String videoFlag, String fuckNo) {
        // Arguments are forwarded in the exact order the API method declares, so reordering here
        // changes which filter each value fills.
        return GetUserApi.get().getUserVlogVideoListV2(url, friendUserId, videoFlag, fuckNo).compose(new DefaultTransformer());
    }
}
