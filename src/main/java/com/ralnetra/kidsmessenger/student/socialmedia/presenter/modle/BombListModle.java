/*
 * Fetches the bomb-gift boost list for one friend and one gift. It returns a FriendGiftBoostModel
 * Observable that subscribes on the io scheduler, passes the response through ServerExceptionMap
 * and hands errors to ModelExceptionMap.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendGiftBoostModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class BombListModle {

    //朋友圈炸弹礼物列表
    public Observable<FriendGiftBoostModel> getFriendGiftBoostList(String friendId, String giftId) {
        // friendId and giftId are passed through as given; checking them for null or empty is left
        // to the caller or the server.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getFriendGiftBoostList(friendId, giftId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<FriendGiftBoostModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
