/*
 * Builds the two cheer requests as RxJava Observables. Each method creates an ApiServices proxy
 * from the shared Retrofit client and moves the subscription onto the io scheduler. It then passes
 * each response through ServerExceptionMap and hands any error to ModelExceptionMap, which
 * supplies the Observable to continue with.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.CheerListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.CheerModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class CheerModle {

    public Observable<CheerListModel> getVideoCheerList(String videoId) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        // ServerExceptionMap comes before onErrorResumeNext, so an exception it throws is also
        // routed to ModelExceptionMap. Only subscribeOn is set, so results arrive on an io thread
        // unless the caller adds observeOn.
        return apiService.getVideoCheerList(videoId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<CheerListModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    public Observable<CheerModel> saveVideoCheer(String userId) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.saveVideoCheer(userId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<CheerModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
