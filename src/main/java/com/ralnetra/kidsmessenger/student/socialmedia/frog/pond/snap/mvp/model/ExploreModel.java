/*
 * Wraps three remote calls for the explore screen as RxJava Observables: the best-friend-of list,
 * its next page, and the mutual-friend list, each for one video user's id. Every method takes the
 * shared ExploreApi instance and composes its stream with a new DefaultTransformer, and the
 * presenter subscribes to the result.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api.ExploreApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.BestFriendOfBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.MutualFriendBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract.ExploreContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class ExploreModel implements ExploreContract.Model {

    @Override
    public Observable<BestFriendOfBean> loadBestFriendOfList(String videoUserId) {
        return ExploreApi.get().getBestFriendOfData(videoUserId)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<BestFriendOfBean> loadMoreBestFriendOfList(String PageSet, String videoUserId) {
        return ExploreApi.get().loadMoreBestFriendOfData(PageSet, videoUserId)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<MutualFriendBean> loadMutualFriendList(String videoUserId) {
        return ExploreApi.get().getMutualFriendList(videoUserId)
                .compose(new DefaultTransformer<>());
    }
}
