package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import h.a.e0.a;
import h.a.l_2;

/**
 * Adds the code request on top of the shared registration flow in RegisterBaseModle.
 */
public class RegisterByPhoneModle extends RegisterBaseModle {


    /**
     * email and country go to getPhoneCode as given. Nothing is checked locally before the call.
     */
    public l_2<BaseBean> getPhoneCode(String email, String country) {
        return BaseRetrofitClient.getInstance()
                .create(ApiServices.class)
                .getPhoneCode(email, country)
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

}
