/*
 * getCheer sends an id and a page, both Strings passed unchanged, and runs the request on the io
 * scheduler. ServerExceptionMap handles the response and ModelExceptionMap replaces any error with
 * its own Observable.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgCheerModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class MsgCheerModle {

    public Observable<MsgCheerModel> getCheer(String id, String page){
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.getCheer(id,page)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<MsgCheerModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
