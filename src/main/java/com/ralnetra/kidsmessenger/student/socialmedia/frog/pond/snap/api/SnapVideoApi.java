/*
 * Declares the video-pond requests: a user's pond, tag and unread-vlog lists, one video's play
 * info, several "more" lists and a repeat check, where the caller passes in the address for each
 * of the last two groups. Every method returns an RxJava Observable of a BaseBean-wrapped result,
 * and all but two use StickerPondBean. get() returns the interface proxy owned by a single, lazily
 * created SnapVideoApi.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.net.BaseApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.VideoRepeatedBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class SnapVideoApi extends BaseApi<SnapVideoApi.APIServer> {

    /**
     * The JVM's class initialization creates INSTANCE exactly once, at the moment get() first
     * touches this holder.
     */
    private static class SnapVideoApiHolder{
        private static final SnapVideoApi INSTANCE = new SnapVideoApi();
    }

    /**
     * Every caller receives the same service object, and the first call triggers the holder's
     * initialization.
     */
    public static SnapVideoApi.APIServer get(){
        return (APIServer) SnapVideoApiHolder.INSTANCE.apiServer;
    }

    @Override
    public Class getServerClass() {
        return SnapVideoApi.APIServer.class;
    }

    public interface APIServer{

        /**
         * 查询用户池塘视频列表
         * @param friendUserId 用户id
         * @param videoId 视频Id
         */
        @POST("frogVideoPond/api/v1/video/Pond/getUserPondVideoList")
        @FormUrlEncoded
        Observable<BaseBean<StickerPondBean>> getUserPondVideoList(
                @Field("userType") String type,
                @Field("friendUserId") String friendUserId,
                @Field("videoId") String videoId);

        /**
         * 获取好友视频详情
         * @param videoId 视频ID
         */
        @POST("frogVideoPond/api/v1/user/video/getUserVideoPlayInfo")
        @FormUrlEncoded
        Observable<BaseBean<StickerVideoBean>>getUserVideoPlayInfo(@Field("videoId") String videoId);

        /**
         * 查询用户话题视频列表
         * @param friendUserId 查询视频时的好友用户ID
         * @param videoId 视频ID
         * @param tagId 标签ID
         * @param tagValue 英文标签词
         */
        @POST("frogVideoPond/api/v1/video/Pond/getUserPondTagVideoList")
        @FormUrlEncoded
        Observable<BaseBean<StickerPondBean>> getUserTopicVideoList(
                @Field("friendUserId") String friendUserId,
                @Field("videoId") String videoId,
                @Field("tagId") String tagId,
                @Field("tagValue") String tagValue);



        /**
         * 查询用户未读的VLOG视频列表
         * @param friendUserId 好友用户ID
         * @param videoId 视频ID
         */
        @POST("frogVideoPond/api/v1/user/video/getUserUnreadVlogVideoList")
        @FormUrlEncoded
        Observable<BaseBean<StickerPondBean>> getUserUnreadVlogVideoList(
                @Field("friendUserId") String friendUserId,
                @Field("videoId") String videoId);

        /**
         * 用户相册更多-查询单个好友当天多个视频。
         * @param url 接口地址
         * @param videoId 视频id
         * @param videoUserId 好友用户
         * @return StickerPondBean
         */
        @POST()
        @FormUrlEncoded
        Observable<BaseBean<StickerPondBean>> getMoreUsersVideoList(@Url String url,
                                                                      @Field("friendUserId") String videoUserId,
                                                                      @Field("videoId") String videoId);

        /**
         * 用户相册更多-热门话题拍摄视频列表
         * @param url 接口地址
         * @param tagId 标签ID
         * @param tagValue 英文标签词
         * @return StickerPondBean
         */
        @POST()
        @FormUrlEncoded
        Observable<BaseBean<StickerPondBean>> getMoreVideoUserTopicList(@Url String url,
                                                                           @Field("tagId") String tagId,
                                                                           @Field("tagValue") String tagValue);

        /**
         * 更多-查询时间线列表
         * @param url 接口地址
         * @return StickerPondBean
         */
        @POST
        Observable<BaseBean<StickerPondBean>> getUserNewsVlogVideoList(@Url String url);

        /**
         * 用户相册更多-查询好友列表，按时间线
         * @param url 接口地址
         * @param friendUserId 好友用户id
         */
        @POST()
        @FormUrlEncoded
        Observable<BaseBean<StickerPondBean>> getMoreVideoUserList(@Url String url,
                                                                      @Field("friendUserId") String friendUserId);

        /**
         * 用户拍摄视频重复度列表检测
         * @param url 接口地址
         * @param videoId 视频ID
         */
        @POST()
        @FormUrlEncoded
        Observable<BaseBean<VideoRepeatedBean>> getUserVideoRepeatedlyList(@Url String url,@Field("videoId") String videoId);

    }
}
