/*
 * Declares the single gift-wall endpoint and exposes it through a lazily created GiftWallApi
 * singleton, whose apiServer get() casts and returns.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.net.BaseApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.GiftWallBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * @Describe 礼物墙
 */
public class GiftWallApi extends BaseApi<GiftWallApi.APIServer> {
    /**
     * Holder idiom: INSTANCE is created when this class is first loaded, which happens on the
     * first get() call.
     */
    private static class GiftWallApiHolder {
        private static final GiftWallApi INSTANCE = new GiftWallApi();
    }

    public static APIServer get() {
        return (APIServer) GiftWallApiHolder.INSTANCE.apiServer;
    }

    @Override
    public Class<APIServer> getServerClass() {
        return APIServer.class;
    }

    public interface APIServer {
        /**
         * 礼币墙
         *
         * @param url          接口地址
         * @param friendUserId 用户ID
         */
        @POST()
        @FormUrlEncoded
        Observable<BaseBean<GiftWallBean>> getFriendGiftBoostList(@Url String url, @Field("friendUserId") String friendUserId);
    }
}
