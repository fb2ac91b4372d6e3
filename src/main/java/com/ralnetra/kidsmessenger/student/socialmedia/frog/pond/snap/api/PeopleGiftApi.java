/*
 * Declares gift requests: listing the gifts the user can give, listing course-package purchase
 * types, and giving a gift on a friend's video. get() returns the interface proxy held by one
 * lazily built PeopleGiftApi, and getServerClass() names that interface for BaseApi. The three
 * methods are independent declarations, and nothing here enforces an order between them.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.net.BaseApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.GivingGiftBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.GivingGiftCallBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.PurchaseListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @Describe 礼物
 */
public class PeopleGiftApi extends BaseApi<PeopleGiftApi.APIServer> {
    /**
     * INSTANCE is constructed on the first get() call, when the JVM initializes this holder, and
     * is shared by every later call.
     */
    private static class PeopleGiftApiHolder {
        private static final PeopleGiftApi INSTANCE = new PeopleGiftApi();
    }

    public static APIServer get() {
        return (APIServer) PeopleGiftApiHolder.INSTANCE.apiServer;
    }

    @Override
    public Class<APIServer> getServerClass() {
        return APIServer.class;
    }

    /**
     * All three methods post form-encoded bodies to fixed relative paths under growAlong/v1. In
     * givingGiftsV2, giftId is a primitive long, so it is always sent as its decimal text. A null
     * videoId or friendUserId is simply omitted from the form.
     */
    public interface APIServer {

        /**
         * 查询可赠送礼物列表
         *
         * @param giftType 礼物类型
         */
        @POST("growAlong/v1/api/gift/getPurchasedGiftsListV2")
        @FormUrlEncoded
        Observable<BaseBean<GivingGiftBean>> getPurchasedGiftsList(@Field("giftType") String giftType);

        /**
         * 查询课程包类型
         *
         * @param queryType 查询类型
         */
        @POST("growAlong/v1/api/coursePackage/getPurchaseList")
        @FormUrlEncoded
        Observable<BaseBean<PurchaseListBean>> getPurchaseList(@Field("queryType") String queryType);

        /**
         * 赠送礼物
         *
         * @param giftId       所赠送礼物id
         * @param videoId      视频id
         * @param friendUserId 赠送好友用户id
         */
        @POST("growAlong/v1/api/gift/givingGiftsV2")
        @FormUrlEncoded
        Observable<BaseBean<GivingGiftCallBean>> givingGiftsV2(@Field("giftId") long giftId,
                                                          @Field("videoId") String videoId,
                                                          @Field("friendUserId") String friendUserId);
    }
}
