/*
 * Issues three requests through one pattern. Each method creates an ApiServices proxy from
 * BaseRetrofitClient, subscribes on the io scheduler, maps the response with ServerExceptionMap
 * and lets ModelExceptionMap replace any error. Reading the balance and buying are separate
 * Observables, so a caller that needs both must chain them itself.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BuyGiftsModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GiftInfoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserAccBalanceModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class GiftShopModle {

    public Observable<GiftInfoModel> getGiftInfoList(String id) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.getGiftInfoList(id)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<GiftInfoModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
    /**
     * Takes no arguments, so nothing in this method selects whose balance is read.
     */
    public Observable<UserAccBalanceModel> getUserAccBalance() {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.getUserAccBalance()
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<UserAccBalanceModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
    /**
     * giftSize and giftId are primitive longs, so neither can be null. Both share a type, so swapping
     * them at a call site still compiles.
     */
    public Observable<BuyGiftsModel> buyGifts(long giftSize, long giftId) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        // Values reach the service in the order giftSize, then giftId. Errors thrown by
        // ServerExceptionMap are caught by the onErrorResumeNext that follows it.
        return apiService.buyGifts(giftSize,giftId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<BuyGiftsModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
