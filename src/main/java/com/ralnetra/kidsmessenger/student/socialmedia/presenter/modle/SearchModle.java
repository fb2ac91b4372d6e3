/*
 * Wraps three independent requests: a search by names for a user, and saving and reading the
 * friend OLK list by ids. Each returns a cold Observable subscribed on the IO scheduler, with
 * ServerExceptionMap applied to the response and ModelExceptionMap to errors. No state is kept
 * between calls.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.TLPListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserSearchModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class SearchModle {

    /**
     * enames is one string passed unchanged, so any joining of several names is left to the
     * caller.
     */
    public Observable<UserSearchModel> getUserENameList(String enames, String userid) {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getUserENameList(enames, userid)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    /**
     * ids travels as a single string. Both this method and getFriendOLK emit a TLPListModel.
     */
    public Observable<TLPListModel> saveFriendOLK(String ids) {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .saveFriendOLK(ids)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    public Observable<TLPListModel> getFriendOLK() {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getFriendOLK()
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

}
