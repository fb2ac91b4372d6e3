/*
 * getSysMsgList sends the id to ApiServices, runs on the io scheduler and passes the
 * SysMsgListModle response through ServerExceptionMap. Any error, including one thrown by that
 * map, is handed to ModelExceptionMap, whose Observable the caller then receives.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.SysMsgListModle;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class NotificationModle {

    public Observable<SysMsgListModle> getSysMsgList(String id) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.getSysMsgList(id)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<SysMsgListModle>())
                .onErrorResumeNext(new ModelExceptionMap());
    }


}
