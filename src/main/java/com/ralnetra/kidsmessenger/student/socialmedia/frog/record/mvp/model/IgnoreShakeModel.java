/*
 * Sends a request to ignore another user's shake through RecordVideoApi and returns the reply as
 * an Observable of BaseBean, with server and model error mapping applied before the caller
 * subscribes.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.api.RecordVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.IgnoreShakeContract;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class IgnoreShakeModel implements IgnoreShakeContract.Model {
    /**
     * Only subscribeOn is set, so the response and any error reach the subscriber on an IO thread;
     * each reply passes through ServerExceptionMap, and any upstream error is replaced by the
     * stream ModelExceptionMap returns.
     */
    @Override
    public Observable<BaseBean> ignoreUserShake(String friendUserId) {
        return RecordVideoApi.get()
                .ignoreUserShake(friendUserId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
