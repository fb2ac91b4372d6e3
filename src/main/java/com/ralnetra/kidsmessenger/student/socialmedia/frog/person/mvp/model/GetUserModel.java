package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.GetUserContract;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;

import h.a.e0.a;
import h.a.l_2;

public class GetUserModel implements GetUserContract.Model {

    @Override
    public l_2<LoginBean> getUser() {
        // This chain is built by hand rather than with DefaultTransformer, and it keeps LoginBean
        // as the emitted type.
        return GetUserApi.get().getUser()
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
