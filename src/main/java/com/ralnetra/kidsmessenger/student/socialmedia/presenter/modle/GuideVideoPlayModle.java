package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.GuideVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import h.a.e0.a;
import h.a.l_2;

public class GuideVideoPlayModle {
    /**
     * Named getFriendVideo but backed by getMatchUserVideoList. id is passed through unchanged and
     * the response is typed as GuideVideoBean.
     */
    public l_2<GuideVideoBean> getFriendVideo(String id) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.getMatchUserVideoList(id)
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<GuideVideoBean>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
