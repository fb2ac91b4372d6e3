/*
 * Declares the Retrofit endpoints for a friend's album page: mutual-friend suggestions, the
 * best-friend-of list and a follow-up best-friend-of request. Callers reach them through get(),
 * which casts the apiServer field of the single ExploreApi instance. getServerClass() names the
 * nested interface that BaseApi works with.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.net.BaseApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.BestFriendOfBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.MutualFriendBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class ExploreApi extends BaseApi<ExploreApi.APIServer> {

    /**
     * The JVM initializes this holder class only on first access, so INSTANCE is built once, on
     * the first get() call, without explicit locking.
     */
    private static class ExploreApiHolder{
        private static final ExploreApi INSTANCE = new ExploreApi();
    }

    public static ExploreApi.APIServer get(){
        return (APIServer) ExploreApiHolder.INSTANCE.apiServer;
    }

    @Override
    public Class<APIServer> getServerClass() {
        return APIServer.class;
    }

    public interface APIServer{

        /**
         * 用户好友相册-查询大家都可能认识的人（user.getMutualFriendList）
         *
         * @param videoUserId 好友用户id
         */
        @POST("growAlong/v2/api/user/getMutualFriendList")
        @FormUrlEncoded
        Observable<BaseBean<MutualFriendBean>>
        getMutualFriendList(@Field("videoUserId") String videoUserId);

        /**
         * 用户相册-查询好友的相册最有影响力的视频（ user.getBestFriendOfList）
         *
         * @param videoUserId 好友用户id
         */
        @POST("growAlong/v2/api/user/getBestFriendOfList")
        @FormUrlEncoded
        Observable<BaseBean<BestFriendOfBean>>
        getBestFriendOfData(@Field("videoUserId") String videoUserId);

        /**
         * more 用户相册-查询好友的相册最有影响力的视频
         *
         * @param url 接口地址
         * @param videoUserId 好友用户id
         */
        @POST
        @FormUrlEncoded
        Observable<BaseBean<BestFriendOfBean>>
        loadMoreBestFriendOfData(@Url String url, @Field("videoUserId") String videoUserId);

    }
}
