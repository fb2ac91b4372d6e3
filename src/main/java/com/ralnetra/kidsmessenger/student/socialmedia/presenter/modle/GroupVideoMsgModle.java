package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupVideoMsgModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import h.a.e0.a;
import h.a.l_2;

public class GroupVideoMsgModle {
    /**
     * id goes to getGroupVideoMsgList unchanged. Errors pass through ServerExceptionMap and then
     * ModelExceptionMap, as in every other modle class.
     */
    public l_2<GroupVideoMsgModel> getGroupVideoMsgList(String id) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.getGroupVideoMsgList(id)
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<GroupVideoMsgModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
