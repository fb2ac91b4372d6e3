package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.SysMsgListModle;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import h.a.e0.a;
import h.a.l_2;

public class NotificationModle {

    /**
     * SysMsgListModle is the response model from the model package, not a class of this package.
     * id is passed to getSysMsgList unchanged.
     */
    public l_2<SysMsgListModle> getSysMsgList(String id) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.getSysMsgList(id)
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<SysMsgListModle>())
                .onErrorResumeNext(new ModelExceptionMap());
    }


}
