/*
 * Builds the request for a video's play info: the ApiServices call for a user id and an item id is
 * subscribed on RxJava's io scheduler. Each response passes through ServerExceptionMap, and errors
 * are replaced by the Observable that ModelExceptionMap produces.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.VoteLogModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class VideoPlayInfoModel {
    public Observable<VoteLogModel> getVideoPlayInfo(String userId, String id){
        // A service proxy is created from BaseRetrofitClient.getInstance() on every call. No
        // observeOn is applied, so a subscriber that touches views must switch to the main thread
        // itself.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getVideoPlayInfo(userId, id)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<VoteLogModel>())
                .onErrorResumeNext( new ModelExceptionMap());
    }
}
