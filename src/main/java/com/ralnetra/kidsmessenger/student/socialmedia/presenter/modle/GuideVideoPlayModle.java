/*
 * getFriendVideo forwards its id to ApiServices.getMatchUserVideoList and subscribes on the io
 * scheduler. It maps the response with ServerExceptionMap and falls back to the Observable
 * ModelExceptionMap returns on error.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.GuideVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class GuideVideoPlayModle {
    public Observable<GuideVideoBean> getFriendVideo(String id) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        // The id is passed through unchanged; nothing here checks it for null or empty.
        return apiService.getMatchUserVideoList(id)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<GuideVideoBean>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
