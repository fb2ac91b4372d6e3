/*
 * Provides two requests used at splash time: loading the current user, and saving a stats record
 * by type and user id. Both are cold Observables subscribed on the IO scheduler, with
 * ServerExceptionMap on responses and ModelExceptionMap on errors.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class SplashModle {

    /**
     * Built exactly like PersonalFragmentModle.getUser and calls the same service method.
     */
    public Observable<LoginBean> getUser() {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getUser()
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());

    }

    /**
     * type and userid are forwarded as given. The emitted BaseBean has already passed through
     * ServerExceptionMap.
     */
    public Observable<BaseBean> userRecStatsSave(String type, String userid) {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .userRecStatsSave(type, userid)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());

    }

}
