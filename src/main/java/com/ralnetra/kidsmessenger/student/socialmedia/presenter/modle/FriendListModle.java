/*
 * getMsgInfo forwards the id to ApiServices.getFriendList and runs the request on the io
 * scheduler. It passes the response through ServerExceptionMap and, on any error, switches to the
 * Observable that ModelExceptionMap returns. Errors thrown inside that map are included.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class FriendListModle {

    public Observable<FriendListModel> getMsgInfo(String id){
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.getFriendList(id)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<FriendListModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

}
