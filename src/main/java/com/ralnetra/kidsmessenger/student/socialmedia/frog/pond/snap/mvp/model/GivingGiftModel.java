/*
 * Exposes three gift calls through PeopleGiftApi: sending a gift from one user to another, loading
 * purchased gifts, and loading a user's purchase list. Each method returns the API's Observable
 * composed with a new DefaultTransformer, and the presenter does the subscribing.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api.PeopleGiftApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.GivingGiftBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.GivingGiftCallBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.PurchaseListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract.GivingGiftContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class GivingGiftModel implements GivingGiftContract.Model {
    @Override
    public Observable<GivingGiftCallBean> givingGift(long v1Gift, String userId, String toUserId) {
        return PeopleGiftApi.get()
                .givingGiftsV2(v1Gift, userId, toUserId)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<GivingGiftBean> loadGivingGift() {
        return PeopleGiftApi.get()
                .getPurchasedGiftsList("v1_gift")
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<PurchaseListBean> loadPurchaseList(String userId) {
        return PeopleGiftApi.get()
                .getPurchaseList(userId)
                .compose(new DefaultTransformer<>());
    }
}
