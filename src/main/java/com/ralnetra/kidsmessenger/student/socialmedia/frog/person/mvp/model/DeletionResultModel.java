/*
 * Implements the deletion-result Model by issuing an OAuth login through ApiServices obtained from
 * the shared BaseRetrofitClient. Instead of DefaultTransformer it builds its own chain. The chain
 * subscribes on the io scheduler and maps each BaseBean through ServerExceptionMap. On any error,
 * ModelExceptionMap supplies the replacement stream.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.DeletionResultContract;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.OauthLoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class DeletionResultModel implements DeletionResultContract.Model {
    @Override
    public Observable<BaseBean<OauthLoginBean>> oauthLogin() {
        // No observeOn is applied here, so the caller decides which thread observes the result.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .oauthLogin()
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
