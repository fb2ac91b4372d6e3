/*
 * getFriends forwards an id and a page String to ApiServices without checks and subscribes on the
 * io scheduler. It maps the response through ServerExceptionMap and, on error, continues with
 * ModelExceptionMap's Observable. Results arrive on an io thread.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgFriendsModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class MsgFriendsModle {

    public Observable<MsgFriendsModel> getFriends(String id, String page) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.getFriends(id,page)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<MsgFriendsModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
