/*
 * Declares the Retrofit endpoints for recording, saving and browsing videos and their related
 * messages. It hands out one lazily built service through get(). Callers take the APIServer from
 * get() and call one of its methods, each of which returns an RxJava Observable for a POST
 * request. Form methods send their arguments as url-encoded fields, while @Url methods take the
 * whole request address from the caller.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.api;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.net.BaseApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.IndexMsgUnreadNumberBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.MentionMsgBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUserBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SubVideoMsgBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.VideoRecordInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendUserMsgModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupVideoInfoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagTypeSelectModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class RecordVideoApi extends BaseApi<RecordVideoApi.APIServer> {

    /**
     * Holder idiom: the JVM initializes this nested class only when get() first reads INSTANCE, so
     * the RecordVideoApi is built once and not before it is needed.
     */
    private static class RecordVideoApiHolder {
        private static final RecordVideoApi INSTANCE = new RecordVideoApi();
    }

    /**
     * Returns the apiServer field inherited from BaseApi, cast to the interface named by
     * getServerClass, which is also BaseApi's type argument.
     */
    public static RecordVideoApi.APIServer get() {
        return (APIServer) RecordVideoApiHolder.INSTANCE.apiServer;
    }

    /**
     * Returns the interface class whose annotations declare the endpoints below; it must stay the
     * same type as BaseApi's type argument.
     */
    @Override
    public Class getServerClass() {
        return APIServer.class;
    }

    public interface APIServer {
        @FormUrlEncoded
        @POST("growAlong/v1/api/multiple/saveVideo")
        Observable<BaseBean> multipleSaveVideo(@Field("videoId") String videoId,
                                        @Field("friendUserIds") String friendUserIds,
                                        @Field("honestMsg") String honestMsg,
                                        @Field("type") String type,
                                        @Field("proId") String proId,
                                        @Field("groupType") String groupType,
                                        @Field("videoGroupNum") int videoGroupNum);

        @FormUrlEncoded
        @POST("growAlong/v1/api/multiple/saveVideo")
        Observable<BaseBean> newMultipleSaveVideo(@Field("videoId") String videoId,
                                           @Field("friendUserIds") String friendUserIds,
                                           @Field("honestMsg") String honestMsg,
                                           @Field("type") String type,
                                           @Field("proId") String proId,
                                           @Field("groupType") String groupType,
                                           @Field("gameSticker") String gameSticker,
                                           @Field("videoGroupNum") int videoGroupNum);

        /**
         * Sends only proId, and the reply is parsed directly as GroupVideoInfoModel rather than
         * inside a BaseBean wrapper.
         */
        @FormUrlEncoded
        @POST("growAlong/v1/api/multiple/getGroupVideoInfo")
        Observable<GroupVideoInfoModel> getGroupVideoInfo(@Field("proId") String proId);

        /**
         * Uses a v2 path, unlike most endpoints here, and returns a raw BaseBean with no payload
         * type.
         */
        @FormUrlEncoded
        @POST("growAlong/v2/api/correlation/delUserCorrelationSubVideo")
        Observable<BaseBean> delUserCorrelationSubVideo(@Field("subVideoId") String subVideoId);

        /**
         * The unread counts come back as an IndexMsgUnreadNumberBean inside the BaseBean.
         */
        @FormUrlEncoded
        @POST("growAlong/v1/api/index/indexMsgUnreadNumber")
        Observable<BaseBean<IndexMsgUnreadNumberBean>> indexMsgUnreadNumber(@Field("queryType") String queryType);

        /**
         * Uses the frogVideoPond path prefix instead of growAlong, but still resolves against the
         * same Retrofit base URL as the other calls.
         */
        @FormUrlEncoded
        @POST("frogVideoPond/api/v1/user/video/getCorrelationSubVideoPageList")
        Observable<BaseBean<StickerPondBean>> getCorrelationSubVideoPageList(@Field("videoId") String videoId);

        /**
         * Later pages share the StickerPondBean reply with the first page; Retrofit uses the
         * caller's url in place of a path, and videoId still goes in the form body.
         */
        @FormUrlEncoded
        @POST
        Observable<BaseBean<StickerPondBean>> getMoreCorrelationSubVideoPageList(@Url String url, @Field("videoId") String videoId);

        /**
         * No form fields are sent, so any paging or filter values have to be carried in the url
         * the caller passes; the same holds for the two methods after it.
         */
        @POST
        Observable<SubVideoMsgBean> getUserCorrelationSubVideoPageList(@Url String url);

        @POST
        Observable<MentionMsgBean> getUserMentionMsgPageList(@Url String url);

        @POST
        Observable<BaseBean<ShakeUserBean>> getUserShakeRecUserInfoList(@Url String url);

        /**
         * Takes one friendUserId form field and returns a raw BaseBean.
         */
        @FormUrlEncoded
        @POST("growAlong/v1/api/shake/ignoreUserShake")
        Observable<BaseBean> ignoreUserShake(@Field("friendUserId") String friendUserId);

        /**
         * Posts an empty body; the more-results variant below adds a caller-given url and a
         * tagTypeId field.
         */
        @POST("growAlong/v1/api/videoTag/getTagTypeSelectList")
        Observable<TagTypeSelectModel> getTagTypeSelectList();

        @FormUrlEncoded
        @POST
        Observable<TagTypeSelectModel> getTagTypeSelectListMore(@Url String url, @Field("tagTypeId") String tagTypeId);

        /**
         * Both this and getFriendMsgUserList post with no parameters. The V3 suffix on the next
         * path is part of the server address.
         */
        @POST("growAlong/v1/api/video/getVideoRecordInfo")
        Observable<BaseBean<VideoRecordInfo>> getVideoRecordInfo();

        @POST("growAlong/v1/api/user/getFriendMsgUserListV3")
        Observable<FriendUserMsgModel> getFriendMsgUserList();

    }
}
