package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import h.a.e0.a;
import h.a.l_2;

public class FriendListModle {

    /**
     * Despite its name, this fetches the friend list through getFriendList. id is forwarded
     * unchanged and the result is typed as FriendListModel.
     */
    public l_2<FriendListModel> getMsgInfo(String id){
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.getFriendList(id)
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<FriendListModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

}
