/*
 * Wraps the perfect-user-info request as an RxJava Observable that a presenter subscribes to.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.acount.NetPerfectUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class PerfectUserInforModle {

    /**
     * Nothing is sent until the caller subscribes. subscribeOn moves that subscription onto the IO
     * scheduler. Each emitted response passes through ServerExceptionMap, and any error in the
     * chain is replaced by the source that ModelExceptionMap returns.
     */
    public Observable<BaseBean> perfectUserInfo(NetPerfectUserInfo info) {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .perfectUserInfo(info)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

}
