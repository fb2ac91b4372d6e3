/*
 * Adds a verification-code request to the inherited register-and-login flow.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class RegisterByPhoneModle extends RegisterBaseModle {


    /**
     * Sends the email and country values as given. The request runs only when subscribed, on the
     * IO scheduler. Its response passes through ServerExceptionMap, and its errors are replaced
     * through ModelExceptionMap.
     */
    public Observable<BaseBean> getPhoneCode(String email, String country) {
        return BaseRetrofitClient.getInstance()
                .create(ApiServices.class)
                .getPhoneCode(email, country)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

}
