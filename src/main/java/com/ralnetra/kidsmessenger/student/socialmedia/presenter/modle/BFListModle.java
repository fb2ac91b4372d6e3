/*
 * Fetches a user's add-best-friend list by userId. It uses the ApiServices of the shared client
 * with io scheduling, ServerExceptionMap on each response and ModelExceptionMap on errors.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.AddBestFriendModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class BFListModle {

    public Observable<AddBestFriendModel> getAddBestFriendList(String userId) {
        // userId is forwarded unchanged, and each subscription to the returned Observable sends
        // its own request, so a presenter that subscribes twice queries twice.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getAddBestFriendList(userId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<AddBestFriendModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

}
