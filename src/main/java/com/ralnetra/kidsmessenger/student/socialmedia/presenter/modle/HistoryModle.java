/*
 * Combines two kinds of call. getHistoryList pulls past messages directly from the NetEase IM
 * SDK's MsgService. sendLookHistoryTip posts through the same Retrofit, io-scheduler and
 * exception-map chain used by the other models.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.List;

public class HistoryModle {
    public InvocationFuture<List<IMMessage>> getHistoryList(IMMessage msg,int number){
        // Returns the SDK's InvocationFuture rather than an Observable, so it bypasses the io
        // scheduler and both exception maps. Results and failures come back through a callback the
        // caller sets. msg is the anchor and number is how many to pull.
        return NIMClient.getService(MsgService.class).pullMessageHistory(msg, number, false);
    }
    public Observable<BaseBean> sendLookHistoryTip(String id) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.sendLookHistoryTip(id)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<BaseBean>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
