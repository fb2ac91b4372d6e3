package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.acount.NetPerfectUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.PerfectUserContract;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;

import h.a.e0.a;
import h.a.l_2;

public class PerfectUserModel implements PerfectUserContract.Model {

    @Override
    public l_2<BaseBean> perfectUserInfo(NetPerfectUserInfo netPerfectUserInfo) {
        // Sends the whole NetPerfectUserInfo object. The result is a raw BaseBean, so callers have
        // to read the payload themselves.
        return GetUserApi.get().perfectUserInfo(netPerfectUserInfo)
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

}
