package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.SnatchModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TravelModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import h.a.e0.a;
import h.a.l_2;

public class TravelModle {


    /**
     * Takes no arguments. The reply passes through ServerExceptionMap before any error is
     * converted by ModelExceptionMap.
     */
    public l_2<TravelModel> getIndexTimeTravelInfo() {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getIndexTimeTravelInfo()
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());

    }

    /**
     * Takes no arguments and follows the same chain as getIndexTimeTravelInfo.
     */
    public l_2<SnatchModel> snatchLamp() {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .snatchLamp()
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());

    }
}
