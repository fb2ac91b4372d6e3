/*
 * Fetches one user's request message list as a cold Observable.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.RequestMsgModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class RequestModle {

    /**
     * The call starts only on subscription, on the IO scheduler. The response goes through
     * ServerExceptionMap, and any error is swapped for the source that ModelExceptionMap supplies.
     * userId is forwarded without checks.
     */
    public Observable<RequestMsgModel> getRequestMsgList(String userId) {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getRequestMsgList(userId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
