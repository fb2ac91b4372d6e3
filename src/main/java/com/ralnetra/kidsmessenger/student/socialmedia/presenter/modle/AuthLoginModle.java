/*
 * Issues the OAuth login request with no arguments and returns its BaseBean<OauthLoginBean> as a
 * cold Observable that subscribes on the io scheduler, with responses passed through
 * ServerExceptionMap and errors through ModelExceptionMap.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.OauthLoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

/**
 * OAuth授权登录
 */

public class AuthLoginModle {

    public Observable<BaseBean<OauthLoginBean>> authLogin() {
        // Nothing is sent until subscription, and because the chain has no observeOn, the
        // OauthLoginBean is not delivered on the main thread.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .oauthLogin()
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<BaseBean<OauthLoginBean>>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
