/*
 * Wraps two time-travel requests: reading the index time-travel info and the snatchLamp call. Each
 * is a cold Observable subscribed on the IO scheduler, with ServerExceptionMap on responses and
 * ModelExceptionMap on errors.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.SnatchModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TravelModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class TravelModle {


    /**
     * Sends no arguments and emits a TravelModel once the response has passed ServerExceptionMap.
     */
    public Observable<TravelModel> getIndexTimeTravelInfo() {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getIndexTimeTravelInfo()
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());

    }

    /**
     * Also sends no arguments and emits a SnatchModel. Each subscription issues a fresh request,
     * so subscribing twice calls the service twice.
     */
    public Observable<SnatchModel> snatchLamp() {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .snatchLamp()
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());

    }
}
