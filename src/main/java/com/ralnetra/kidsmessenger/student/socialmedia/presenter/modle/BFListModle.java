package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.AddBestFriendModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import h.a.e0.a;
import h.a.l_2;

public class BFListModle {

    public l_2<AddBestFriendModel> getAddBestFriendList(String userId) {
        // userId is forwarded as is. The class holds no state, so one instance can serve any
        // number of calls.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getAddBestFriendList(userId)
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<AddBestFriendModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

}
