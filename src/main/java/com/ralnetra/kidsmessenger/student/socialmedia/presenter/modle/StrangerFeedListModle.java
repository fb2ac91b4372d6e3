/*
 * Fetches the stranger feed list for one user as a cold Observable.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.NetChatModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class StrangerFeedListModle {
    /**
     * userId is forwarded unchanged. Subscription happens on the IO scheduler, the response passes
     * through ServerExceptionMap, and errors are replaced through ModelExceptionMap.
     */
    public Observable<NetChatModel> getStrangerFeedList(String userId) {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getStrangerFeedList(userId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());

    }
}
