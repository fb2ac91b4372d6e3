package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgCheerModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import h.a.e0.a;
import h.a.l_2;

public class MsgCheerModle {

    /**
     * id and page are both Strings forwarded by position to getCheer. Swapping them compiles but
     * sends each value in the other's place.
     */
    public l_2<MsgCheerModel> getCheer(String id, String page){
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.getCheer(id,page)
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<MsgCheerModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
