/*
 * Declares Retrofit endpoints for listing, paging and marking vlog videos as read, reached through
 * one lazily created UserVlogReadApi. get() returns the apiServer that BaseApi built from
 * getServerClass.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.api;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.net.BaseApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.UserVlogReadBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

public class UserVlogReadApi extends BaseApi<UserVlogReadApi.APIServer> {

    @Override
    public Class<APIServer> getServerClass() {
        return APIServer.class;
    }

    public static APIServer get() {
        return AddFriendApiHolder.INSTANCE.apiServer;
    }

    /**
     * Initialised on the first call to get(), so the single instance exists only once it is
     * needed.
     */
    private static class AddFriendApiHolder {
        private static final UserVlogReadApi INSTANCE = new UserVlogReadApi();
    }

    public interface APIServer {

        /**
         * vlog查看列表
         */
        @POST("frogVideoPond/api/v1/user/video/getUserNewsVlogVideoReadList")
        Observable<BaseBean<UserVlogReadBean>> getVlogReadList();

        /**
         * 获取未看Vlog视频页
         */
        @POST
        Observable<BaseBean<StickerPondBean>> getNewsVlogUnReadList(@Url String url);

        /**
         * 获取已看Vlog视频页
         */
        @POST
        Observable<BaseBean<StickerPondBean>> getNewsVlogReadList(@Url String url);

        /**
         * vlog查看/保存
         */
        @POST
        Observable<BaseBean> saveNewsVlogVideoRead(@Url String newsVlogVideoId);

    }
}
