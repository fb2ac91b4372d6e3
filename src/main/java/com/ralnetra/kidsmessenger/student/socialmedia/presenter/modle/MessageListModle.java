/*
 * getTimeTravelMsgList forwards the id to the matching ApiServices method and subscribes on the io
 * scheduler. It passes the response through ServerExceptionMap and lets ModelExceptionMap supply
 * the Observable on any error, including one raised by that map.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.FindRespVoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class MessageListModle {

    public Observable<FindRespVoModel> getTimeTravelMsgList(String id) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.getTimeTravelMsgList(id)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<FindRespVoModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

}
