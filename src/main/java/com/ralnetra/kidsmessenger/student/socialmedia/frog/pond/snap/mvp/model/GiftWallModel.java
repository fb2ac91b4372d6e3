/*
 * Exposes the gift-wall list as an Observable, and both the first load and every later page go
 * through this single method, using GiftWallApi and a fresh DefaultTransformer.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api.GiftWallApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.GiftWallBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract.GiftWallContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class GiftWallModel implements GiftWallContract.Model {
    @Override
    public Observable<GiftWallBean> loadGiftWallData(String PageSet, String videoUserId) {
        return GiftWallApi.get()
                .getFriendGiftBoostList(PageSet, videoUserId)
                .compose(new DefaultTransformer<>());
    }
}
