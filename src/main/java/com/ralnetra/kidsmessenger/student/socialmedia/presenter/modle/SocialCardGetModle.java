/*
 * Loads the user's auth card list for a presenter as a cold Observable.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.SocialCardGetModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class SocialCardGetModle {
    /**
     * Sends no arguments. The request starts on subscription, on the IO scheduler. Its response
     * passes through ServerExceptionMap, and its errors are replaced through ModelExceptionMap.
     */
    public Observable<SocialCardGetModel> getUserAuthCardsList() {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getUserAuthCardsList()
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

}
