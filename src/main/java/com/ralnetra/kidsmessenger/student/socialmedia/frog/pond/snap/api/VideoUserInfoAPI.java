/*
 * Declares the request that fetches a friend's album profile info by videoUserId, reached through
 * get() on a lazily created VideoUserInfoAPI singleton.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.net.BaseApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.VideoUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @ Describe 查看用户相册个人信息
 */

public class VideoUserInfoAPI extends BaseApi<VideoUserInfoAPI.APIServer> {

    private static class ViewUserInfoAPIHolder {
        private static final VideoUserInfoAPI INSTANCE = new VideoUserInfoAPI();
    }

    public static VideoUserInfoAPI.APIServer get() {
        return (APIServer) ViewUserInfoAPIHolder.INSTANCE.apiServer;
    }


    @Override
    public Class getServerClass() {
        return VideoUserInfoAPI.APIServer.class;
    }

    /**
     * Unlike the other endpoints, this path starts with "/". Retrofit therefore resolves it from
     * the host root and drops any path segment the base URL carries.
     */
    public interface APIServer {

        /**
         * 我-查看好友用户的个人信息
         *
         * @param videoUserId 视频用户id
         */

        @POST("/growAlong/v2/api/user/getVideoUserInfo")
        @FormUrlEncoded
        Observable<BaseBean<VideoUserInfo>> getVideoUserInfoData(@Field("videoUserId") String videoUserId);
    }
}
