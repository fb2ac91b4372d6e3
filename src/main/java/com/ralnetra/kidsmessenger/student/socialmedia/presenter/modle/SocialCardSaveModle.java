package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import h.a.e0.a;
import h.a.l_2;

public class SocialCardSaveModle {

    /**
     * isCover and verifyLevel are boxed Long values, so null can be passed and is forwarded
     * unchanged. orderIds goes as one string.
     */
    public l_2<BaseBean> saveUserAuthCards(String orderIds, Long isCover, Long verifyLevel) {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .saveUserAuthCards(orderIds, isCover, verifyLevel)
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());

    }
}
