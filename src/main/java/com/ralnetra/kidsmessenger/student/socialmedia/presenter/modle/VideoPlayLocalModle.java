package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.HelpVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import h.a.e0.a;
import h.a.l_2;

/**
 * Same chain as the other models. onErrorResumeNext follows map, so failures thrown while mapping
 * with ServerExceptionMap are also handed to ModelExceptionMap.
 */
public class VideoPlayLocalModle {
    public l_2<HelpVideoBean> getHelpVideo(String id, String type){
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getHelpVideo(id, type)
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<HelpVideoBean>())
                .onErrorResumeNext( new ModelExceptionMap());
    }
}
