/*
 * Saves a user's auth card selection with a single request.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class SocialCardSaveModle {

    /**
     * orderIds is one string, and isCover and verifyLevel are boxed Longs. All three are forwarded
     * unchanged, so null values reach the service call as they are.
     */
    public Observable<BaseBean> saveUserAuthCards(String orderIds, Long isCover, Long verifyLevel) {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .saveUserAuthCards(orderIds, isCover, verifyLevel)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());

    }
}
