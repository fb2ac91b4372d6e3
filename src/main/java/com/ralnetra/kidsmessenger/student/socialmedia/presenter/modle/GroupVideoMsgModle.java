/*
 * Requests a list for the given id as an Observable. The single method creates an ApiServices
 * proxy, runs the call on the io scheduler, passes the response through ServerExceptionMap and
 * switches to ModelExceptionMap's Observable on any error. No observeOn is applied, so callers
 * that update views must move to the main thread themselves.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupVideoMsgModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class GroupVideoMsgModle {
    public Observable<GroupVideoMsgModel> getGroupVideoMsgList(String id) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.getGroupVideoMsgList(id)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<GroupVideoMsgModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
