/*
 * Submits a NetPerfectUserInfo through GetUserApi.perfectUserInfo and returns the raw BaseBean. It
 * uses a hand-built chain: io-scheduler subscription, ServerExceptionMap on each response, then
 * ModelExceptionMap on error.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.acount.NetPerfectUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.PerfectUserContract;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class PerfectUserModel implements PerfectUserContract.Model {

    @Override
    public Observable<BaseBean> perfectUserInfo(NetPerfectUserInfo netPerfectUserInfo) {
        // The info object goes to the API as given; nothing here validates it first.
        return GetUserApi.get().perfectUserInfo(netPerfectUserInfo)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

}
