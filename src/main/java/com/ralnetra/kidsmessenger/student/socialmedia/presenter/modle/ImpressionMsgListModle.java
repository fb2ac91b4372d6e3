package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.ImpressionModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import h.a.e0.a;
import h.a.l_2;

public class ImpressionMsgListModle {

    /**
     * page is a String and is forwarded as given. id and page share a type, so a call with them
     * swapped still compiles and sends each value in the other's place.
     */
    public l_2<ImpressionModel> getImpressionMsgList(String id, String page) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.getImpressionMsgList(id,page)
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<ImpressionModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

}
