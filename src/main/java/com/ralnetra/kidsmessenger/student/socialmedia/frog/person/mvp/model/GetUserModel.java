/*
 * Fetches the current user's LoginBean from GetUserApi with a hand-built chain rather than
 * DefaultTransformer. The request is subscribed on the io scheduler and each response passes
 * through ServerExceptionMap. Any error is replaced by the stream ModelExceptionMap returns.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.GetUserContract;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class GetUserModel implements GetUserContract.Model {

    @Override
    public Observable<LoginBean> getUser() {
        return GetUserApi.get().getUser()
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
