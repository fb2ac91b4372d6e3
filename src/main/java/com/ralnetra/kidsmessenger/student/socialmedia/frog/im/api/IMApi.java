/*
 * Gives access to one Retrofit service with a single call, which starts a video-recording
 * invitation. The holder class creates the only IMApi instance when get() first loads it, and
 * get() returns that instance's inherited apiServer field. getServerClass names APIServer as the
 * interface type.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.im.api;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.net.BaseApi;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 录视频 api
 */
public class IMApi extends BaseApi<IMApi.APIServer> {

    private static class RecordVideoApiHolder {
        private final static IMApi INSTANCE = new IMApi();
    }

    public static APIServer get() {
        return RecordVideoApiHolder.INSTANCE.apiServer;
    }

    @Override
    public Class getServerClass() {
        return APIServer.class;
    }

    /**
     * Form-encoded POST that sends its three arguments in the body as the fields friendUserIds,
     * videoSrc and type. The invited user ids travel as one string value.
     */
    public interface APIServer {

        /**
         * 发起邀请录视频
         * @param friendUserIds 被邀请用户ID
         * @param videoSrc 视频来源
         * @param type 类型
         */
        @FormUrlEncoded
        @POST("growAlong/v1/api/video/sendVideoStart")
        Observable<BaseBean<Object>> sendVideoStart(@Field("friendUserIds") String friendUserIds, @Field("videoSrc") String videoSrc, @Field("type") String type);
    }
}
