/*
 * Declares the Retrofit service for the user, friend, gift, toolkit-text and video endpoints under
 * the growAlong paths. Each call returns an RxJava Observable, and its HTTP request runs once the
 * Observable is subscribed. One GetUserApi is built lazily, and callers reach its service proxy
 * only through the static get(), which reads the apiServer field inherited from BaseApi. Most
 * responses come wrapped in BaseBean with a typed payload, and form-encoded methods send each
 * @Field as a name-value pair in the request body.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api;

import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.NetPerfectUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.net.BaseApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AttentionBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AttitudeBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AutoReplyBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.ChatStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.FriendsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.QuickAddBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.RequestsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.UserAccBalanceBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.UserInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.VideoLikeBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.VideoPlayInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class GetUserApi extends BaseApi<GetUserApi.APIServer> {

    /**
     * The JVM initializes this holder only when get() first touches INSTANCE, so exactly one
     * GetUserApi is built, lazily and without explicit locking, even if the first calls happen at
     * the same time.
     */
    private static class RecordVideoApiHolder {
        private static final GetUserApi INSTANCE = new GetUserApi();
    }

    /**
     * Returns the service proxy rather than the GetUserApi instance, so callers chain an endpoint
     * directly, e.g. GetUserApi.get().getFriendList().
     */
    public static APIServer get() {
        return RecordVideoApiHolder.INSTANCE.apiServer;
    }

    /**
     * Must stay APIServer.class to match the type argument given to BaseApi in the class header.
     */
    @Override
    public Class getServerClass() {
        return APIServer.class;
    }

    /**
     * Each method maps to one POST endpoint, and relative paths resolve against the base URL of
     * the Retrofit instance that builds this proxy.
     */
    public interface APIServer {
        /**
         * Hits the same endpoint as getUser1 but reads the reply into LoginBean instead of
         * BaseBean<AccountInfo>, so the caller picks by the response shape it needs.
         */
        @POST("growAlong/v1/api/user/getUser")
        Observable<LoginBean> getUser();

        @POST("growAlong/v1/api/user/getUser")
        Observable<BaseBean<AccountInfo>> getUser1();

        /**
         * The Retrofit converter serializes the whole NetPerfectUserInfo object as the request
         * body, so this call is not form-encoded.
         */
        @POST("growAlong/v1/api/user/saveUserInfo")
        Observable<BaseBean> perfectUserInfo(@Body NetPerfectUserInfo userInfo);

        @FormUrlEncoded
        @POST
        Observable<BaseBean<AttitudeBean>> getGifts(@Url String url, @Field("queryType") String type);

        @FormUrlEncoded
        @POST("growAlong/v1/api/gift/sendExpression")
        Observable<BaseBean<Object>> sendExpression(@Field("type") String type, @Field("recId") int recId, @Field("recType") String recType, @Field("friendUserId") String friendUserId);


        @POST("growAlong/v1/api/friend/getFriendsList")
        Observable<BaseBean<List<FriendsBean>>> getFriendList();

        @FormUrlEncoded
        @POST
        Observable<BaseBean<RequestsBean>> getRequests(@Url String url, @Field("queryType") String type);

        /**
         * Like getGifts, the caller passes the endpoint as url, but this call sends no form
         * fields.
         */
        @POST
        Observable<BaseBean<QuickAddBean>> getQuickAddList(@Url String url);

        @FormUrlEncoded
        @POST("growAlong/v1/api/index/delAddFriendRequest")
        Observable<BaseBean<Object>> delAddFriendRequest(@Field("msgId") String msgId, @Field("msgType") String msgType, @Field("friendUserId") String friendUserId);

        @FormUrlEncoded
        @POST("growAlong/v1/api/friend/delQuickAdd")
        Observable<BaseBean<Object>> delQuickAdd(@Field("friendUserId") String friendUserId);

        @FormUrlEncoded
        @POST("growAlong/v1/api/friend/attentionV2")
        Observable<BaseBean<AttentionBean>> attentionV2(@Field("friendUserId") String friendUserId);

        /**
         * Takes a caller-supplied URL and three form fields; getUserUnreadVlogVideoList below
         * returns the same StickerPondBean shape using only friendUserId.
         */
        @FormUrlEncoded
        @POST
        Observable<BaseBean<StickerPondBean>> getUserVlogVideoListV2(@Url String url, @Field("friendUserId") String friendUserId, @Field("videoFlag") String videoFlag, @Field("fuckNo") String fuckNo);

        @FormUrlEncoded
        @POST
        Observable<BaseBean<StickerPondBean>> getUserUnreadVlogVideoList(@Url String url, @Field("friendUserId") String friendUserId);

        @FormUrlEncoded
        @POST("growAlong/v1/api/friend/attentionConfirm")
        Observable<BaseBean<AttentionBean>> attentionConfirm(@Field("friendUserId") String friendUserId);

        @FormUrlEncoded
        @POST("growAlong/v2/api/userRegFriend/receiveFirebaseDynamicSave")
        Observable<BaseBean> userRegFriendreceiveFirebaseDynamicSave(@Field("link") String link, @Field("shortLink") String shortLink);

        @POST("growAlong/v1/api/user/getUserAccBalance")
        Observable<BaseBean<UserAccBalanceBean>> getUserAccBalance();

        /**
         * saveToolkitTxt and saveToolkitTxtUrl post to the same endpoint and differ only in
         * sending the four values as ...Txt or ...TxtUrl fields, alongside id and toolkitType.
         */
        @FormUrlEncoded
        @POST("growAlong/v1/api/user/saveToolkitTxt")
        Observable<BaseBean<Object>> saveToolkitTxt(@Field("id") String id,@Field("toolkitType") String toolkitType,@Field("giftTxt") String giftTxt,@Field("friendTxt") String friendTxt,@Field("bombTxt") String bombTxt,@Field("likeTxt") String likeTxt);
        @FormUrlEncoded
        @POST("growAlong/v1/api/user/saveToolkitTxt")
        Observable<BaseBean<Object>> saveToolkitTxtUrl(@Field("id") String id,@Field("toolkitType") String toolkitType,@Field("giftTxtUrl") String giftTxtUrl,@Field("friendTxtUrl") String friendTxtUrl,@Field("bombTxtUrl") String bombTxtUrl,@Field("likeTxtUrl") String likeTxtUrl);

        @FormUrlEncoded
        @POST("growAlong/v1/api/user/delToolkitTxt")
        Observable<BaseBean<Object>> delToolkitTxt(@Field("id") String id,@Field("toolkitType") String toolkitType);


        @POST("growAlong/v1/api/user/getToolkitTxt")
        Observable<BaseBean<AutoReplyBean>> getToolkitTxt();

        @FormUrlEncoded
        @POST("growAlong/v1/api/video/addVideoLike")
        Observable<BaseBean<VideoLikeBean>> addVideoLike(@Field("videoId") String videoId);

        @FormUrlEncoded
        @POST("growAlong/v1/api/video/getVideoPlayInfo")
        Observable<BaseBean<VideoPlayInfoBean>> getVideoPlayInfo(@Field("videoId") String videoId,@Field("friendUserId") String friendUserId);

        /**
         * friendOLKList goes out as a single string field, so the caller must serialize any list
         * before the call.
         */
        @FormUrlEncoded
        @POST("growAlong/v1/api/friend/saveUserPhoneBookList")
        Observable<BaseBean<List<FriendsBean>>> saveUserPhoneBookList(@Field("friendOLKList") String friendOLKList);


        @FormUrlEncoded
        @POST("growAlong/v1/api/user/getFriendUser")
        Observable<BaseBean<UserInfoBean>> getFriendUser(@Field("friendUserId") String friendUserId,@Field("fuckNo") String fuckNo);

        @FormUrlEncoded
        @POST("growAlong/v1/api/friend/getMsgChatStatus")
        Observable<BaseBean<ChatStatusBean>> getMsgChatStatus(@Field("friendUserId") String friendUserId);

        /**
         * videoIds is one string, so the caller must join several ids into a single value.
         */
        @FormUrlEncoded
        @POST("growAlong/v1/api/video/delVideos")
        Observable<BaseBean<Object>> delVideos(@Field("videoIds") String videoIds);

        @FormUrlEncoded
        @POST("growAlong//v2/api/user/saveLogOutUser")
        Observable<BaseBean<Object>> sendDeletionReasons(@Field("logOutReason") String logOutReason);

        /**
         * Both timestamps are sent as strings, so the caller chooses their units and format.
         */
        @FormUrlEncoded
        @POST("growAlong/v2/api/user/saveAppOnlineTime")
        Observable<BaseBean> saveAppOnlineTime(@Field("userId") String userId,
                                        @Field("appClientOpenTimeStamp") String appClientOpenTimeStamp,
                                        @Field("appClientCloseTimeStamp") String appClientCloseTimeStamp);


    }

}
