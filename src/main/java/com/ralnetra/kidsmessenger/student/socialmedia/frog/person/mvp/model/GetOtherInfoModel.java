package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.GetOtherInfoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import h.a.e0.a;
import h.a.l_2;

public class GetOtherInfoModel implements GetOtherInfoContract.Model {

    /**
     * 获取用户信息；
     * 获取视频列表；
     */
    @Override
    public l_2<BaseBean<?>> getMergeData(String mobileNumbers,
                                         String friendUserId,
                                         String userId,
                                         String vlogId) {
        // Both requests run in one merged stream, so emissions can come in either order and an
        // error from either one reaches the subscriber.
        l_2<BaseBean<?>> mergeObservable = l_2.merge(
                GetUserApi.get().getFriendUser(mobileNumbers, friendUserId),
                GetUserApi.get().getUserVlogVideoListV2(userId, mobileNumbers, vlogId, friendUserId))
                .subscribeOn(a.b()).map(new ServerExceptionMap<>()).onErrorResumeNext(new ModelExceptionMap());
        return mergeObservable;
    }

    /**
     * 获取用户未读视频列表；
     */
    @Override
    public l_2<StickerPondBean> getUserUnreadVlogVideoList(String str, String str2) {
        return GetUserApi.get().getUserUnreadVlogVideoList(str, str2).compose(new DefaultTransformer());
    }

    @Override
    public l_2<StickerPondBean> getUserVlogVideoListV2(String str, String str2, String str3, String str4) {
        // The four strings go straight through in the same order getMergeData uses for this
        // endpoint.
        return GetUserApi.get().getUserVlogVideoListV2(str, str2, str3, str4).compose(new DefaultTransformer());
    }
}
