package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.DeletionResultContract;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.OauthLoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import h.a.e0.a;
import h.a.l_2;

public class DeletionResultModel implements DeletionResultContract.Model {
    @Override
    public l_2<BaseBean<OauthLoginBean>> oauthLogin() {
        // This chain is built by hand on ApiServices instead of using DefaultTransformer, so the
        // caller gets the whole BaseBean<OauthLoginBean> wrapper.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .oauthLogin()
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
