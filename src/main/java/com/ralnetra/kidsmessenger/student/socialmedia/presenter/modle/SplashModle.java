package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import h.a.e0.a;
import h.a.l_2;

public class SplashModle {

    /**
     * Same request and chain as PersonalFragmentModle.getUser, kept in its own model.
     */
    public l_2<LoginBean> getUser() {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getUser()
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());

    }

    /**
     * type and userid are forwarded as strings, unchanged. The reply is a plain BaseBean with no
     * payload type.
     */
    public l_2<BaseBean> userRecStatsSave(String type, String userid) {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .userRecStatsSave(type, userid)
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());

    }

}
