/*
 * Supplies the friend-circle data and the lamp-snatching request. Both methods reach ApiServices
 * through the shared BaseRetrofitClient but shape their chains differently. getIndexFriendListInfo
 * hands its scheduling and error handling to DefaultTransformer through compose. snatchLamp spells
 * out io scheduling, ServerExceptionMap and ModelExceptionMap itself.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BestFriendModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SnatchModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

/**
 * 朋友圈
 */

public class BestFriendModle {

    //朋友圈数据
    public Observable<BestFriendModel> getIndexFriendListInfo() {
        // The threads and error conversion that DefaultTransformer applies decide how this result
        // reaches the presenter, and changing that transformer also changes any other chain that
        // composes it.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getIndexFriendListInfo()
                .compose(new DefaultTransformer<BestFriendModel>());
    }

    //抢LAMP数据
    public Observable<SnatchModel> snatchLamp() {
        // map precedes onErrorResumeNext so that an exception raised by ServerExceptionMap is also
        // passed to ModelExceptionMap.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .snatchLamp()
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<SnatchModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
