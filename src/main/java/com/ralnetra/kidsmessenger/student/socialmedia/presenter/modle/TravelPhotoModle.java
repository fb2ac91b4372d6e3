/*
 * Wraps the time-travel video list and the open and close time-travel requests. Each method
 * returns a cold Observable subscribed on the IO scheduler, with ServerExceptionMap on responses
 * and ModelExceptionMap on errors. The class keeps no state, so ordering between open, list and
 * close is left to the caller.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.OpenTimeTravelModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.found.FoundModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class TravelPhotoModle {


    /**
     * channelType is forwarded as given to getTimeTravelFindVideoList, which emits a FoundModel.
     */
    public Observable<FoundModel> getFindVideoList(String channelType, String lastTime) {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getTimeTravelFindVideoList(channelType)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());

    }

    /**
     * Sends no arguments and emits the bare BaseBean status.
     */
    public Observable<BaseBean> closeTimeTravel() {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .closeTimeTravel()
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());

    }

    /**
     * Sends no arguments and emits an OpenTimeTravelModel. Like the other calls here, nothing is
     * sent until subscription.
     */
    public Observable<OpenTimeTravelModel> openTimeTravel() {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .openTimeTravel()
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());

    }


}
