/*
 * Fetches one page of a user's tag subscription list as a cold Observable.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.TagSubModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class TagSubModle {
    /**
     * pageNum is an int here, not the string that other page requests take. The request runs on
     * the IO scheduler, with ServerExceptionMap on the response and ModelExceptionMap on errors.
     */
    public Observable<TagSubModel> getTagSubList(String userId, int pageNum) {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getTagSubList(userId, pageNum)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
