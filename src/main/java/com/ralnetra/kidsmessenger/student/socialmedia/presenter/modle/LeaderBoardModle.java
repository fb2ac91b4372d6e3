/*
 * getLeaderboardList forwards the id to ApiServices without checks and subscribes on the io
 * scheduler. It maps the response through ServerExceptionMap and, on any error, continues with the
 * Observable from ModelExceptionMap. Results arrive on an io thread.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.LeaderBoardModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class LeaderBoardModle {

    public Observable<LeaderBoardModel> getLeaderboardList(String id) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.getLeaderboardList(id)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<LeaderBoardModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

}
