package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendGiftBoostModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import h.a.e0.a;
import h.a.l_2;

public class BombListModle {

    //朋友圈炸弹礼物列表
    public l_2<FriendGiftBoostModel> getFriendGiftBoostList(String friendId, String giftId) {
        // Both ids are strings forwarded unchanged. ServerExceptionMap is typed to
        // FriendGiftBoostModel, so the mapped result keeps that type.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getFriendGiftBoostList(friendId, giftId)
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<FriendGiftBoostModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
