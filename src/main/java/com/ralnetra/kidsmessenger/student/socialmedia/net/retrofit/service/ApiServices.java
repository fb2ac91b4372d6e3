/*
 * Declares the Retrofit contract the app uses to reach its backend: Retrofit builds an
 * implementation of this interface, and each abstract method becomes one HTTP request. Methods
 * with a fixed relative path resolve it against the configured base URL, while @Url methods take
 * the whole endpoint from the caller at run time. Form methods send their @Field arguments as an
 * application/x-www-form-urlencoded body, and @Body methods hand a whole object to the registered
 * converter. Observable methods send nothing until subscribed; the few returning Call are run by
 * the caller through execute or enqueue.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service;

import com.amplifyframework.datastore.generated.model.UserDynamicMessage;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.NetPerfectUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.billingmodule.billing.OrderPayBean;
import com.ralnetra.kidsmessenger.student.socialmedia.billingmodule.billing.PayQueryBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.CreateVlogBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.AddBestFriendModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.AttentionModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseGenericModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BestFriendBallModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BestFriendModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BoostLikesModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BootAnimationFlagBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BuyGiftsModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.CheerListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.CheerModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FindRespVoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendGiftBoostModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendNewMsgListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendStatusInfoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendUserMsgModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendVLogModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GiftInfoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GiftModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GivingGiftModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupVideoMsgModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GuideVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.HelpVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.HomeHDModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ImpressionModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgUnreadNumberModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LeaderBoardModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgBoxInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgCheerModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgFriendsModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgGiftsModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgUnreadSizeModle;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NetChatModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NetGetTencentSig;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NetSendToGroupVideo;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NetSendVideo;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NetVideoStatus;
import com.ralnetra.kidsmessenger.student.socialmedia.model.OauthLoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.OpenTimeTravelModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.PurchaseModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.PurchasedGiftsModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.RequestMsgListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.RequestMsgModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SaveVideoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SnatchLampModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SnatchModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SocialCardGetModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SysMsgListModle;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TLPListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagSubModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagTypeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagTypeSelectModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TravelModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserAccBalanceModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserSearchModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ValidSmsCodeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VersionModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VideoPlayModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VideoQAModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VideoRecordInfoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ViewerToolkitGetModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VoteLikeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VoteLogModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.WhatsUpStatusModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.found.FindVideoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.found.FoundModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.personal.NetPersonModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.share.ShareAddDayModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.share.ShareAddModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.share.ShareMessageModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.upload.OosDataModel;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiServices {

    /**
     * 获取邮箱短信验证码
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/common/sendMailSms")
    Observable<BaseBean> sendMailSms(@Field("username") String username, @Field("code") String code, @Field("type") String type);

    /**
     * 校验邮箱验证码
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/common/checkCode")
    Observable<BaseBean> checkCode(@Field("username") String username, @Field("code") String code, @Field("smsCode") String smsCode, @Field("type") String type);


    /**
     * 新的注册接口
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/user/registerAndLoginV2")
    Observable<LoginBean> registerAndLoginV2(
            @Field("userName") String userName,
            @Field("passWord") String passWord,
            @Field("eName") String eName,
            @Field("timeZone") String timeZone,
            @Field("registerMode") String registerMode,
            @Field("smsCode") String smsCode,
            @Field("country") String country);

    /**
     * 校验电话号码短信验证码
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/common/validSmsCode")
    Observable<ValidSmsCodeModel> validSmsCode(@Field("areaCode") String areaCode, @Field("userName") String userName, @Field("code") String code, @Field("type") String type, @Field("smsCode") String smsCode, @Field("eName") String eName);

    /**
     * 判断校验电话号码短信验证码逻辑
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/common/sendSmsV3")
    Observable<ValidSmsCodeModel> sendSmsV3(@Field("areaCode") String areaCode, @Field("userName") String userName, @Field("code") String code, @Field("type") String type, @Field("smsCode") String smsCode);

    /**
     * 判断校验电话号码短信验证码逻辑(选择freeChat)
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/common/sendSmsV3")
    Observable<ValidSmsCodeModel> sendSmsV3FreeAuth(@Field("areaCode") String areaCode, @Field("userName") String userName, @Field("code") String code, @Field("type") String type, @Field("smsCode") String smsCode, @Field("eName") String eName);

    /**
     * 获取电话短信验证码
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/common/sendSms")
    Observable<BaseBean> getPhoneCode(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * 注册接口
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/user/register")
    Observable<BaseBean> register(
            @Field("userName") String userName,
            @Field("passWord") String passWord,
            @Field("timeZone") String timeZone,
            @Field("registerMode") String registerMode,
            @Field("smsCode") String smsCode,
            @Field("country") String country);


    /**
     * 找回密码第一步
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/user/getPassWord")
    Observable<BaseBean> getPassWord(@Field("userName") String userName, @Field("loginType") String loginType);


    /**
     * 修改密码的接口
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/user/resetPassWord")
    Observable<BaseBean> resetPassWord(@Field("userName") String userName, @Field("passWord") String passWord, @Field("smsCode") String smsCode);

    /**
     * 通过密码登录接口
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/user/login")
    Observable<LoginBean> loginForPassword(
            @Field("userName") String userName,
            @Field("passWord") String passWord,
            @Field("loginType") String loginType,
            @Field("clientType") String clientType);

    /**
     * 第三方登陆接口
     */
    @POST("growAlong/v1/api/user/oauthLogin")
    Observable<BaseBean<OauthLoginBean>> oauthLogin();


    /**
     * 更新个人信息的接口
     */
    @POST("growAlong/v1/api/user/saveUserInfo")
    Observable<BaseBean> perfectUserInfo(@Body NetPerfectUserInfo netPerfectUserInfo);


    /**
     * 获取个人信息的接口
     */
    @POST("growAlong/v1/api/user/getUser")
    Observable<LoginBean> getUser();


    /**
     * 检查更新版本
     */
    @POST("growAlong/v1/api/version/getVersion")
    Observable<VersionModel> checkVersional();

    /**
     * 退出登录
     */
    @POST("growAlong/v1/api/user/logout")
    Observable<BaseBean> logout();


    /**
     * 获取好友列表的
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/friend/getFriendList")
    Observable<NetChatModel> getChatList(@Field("userId") String userId);

    /**
     * 获取视频录制的参数的话
     */
    @POST("growAlong/v1/api/video/getVideoRecordInfo")
    Observable<VideoRecordInfoModel> getVideoRecordInfo();

    /**
     * 获取SDK的参数
     */
    @POST("growAlong/v1/api/video/getTencentSignature")
    Observable<NetGetTencentSig> getTencentSignature();

    /**
     * 获取上传参数
     */
    @POST("v1/common/sts-auth")
    Call<BaseGenericModel<OosDataModel>> getUploadParams();


    /**
     * 保存视频
     */
    @POST("growAlong/v1/api/video/saveVideo")
    Observable<BaseBean> sendVideo(@Body NetSendVideo netSendVideo);

    /**
     * Posts the same NetSendVideo body as sendVideo but to the V2 path, and parses the reply as
     * SaveVideoModel rather than a bare BaseBean, so callers that need data back from the save use
     * this method.
     */
    @POST("growAlong/v1/api/video/saveVideoV2")
    Observable<SaveVideoModel> saveVideoV2(@Body NetSendVideo netSendVideo);

    /**
     * Shares its NetSendVideo body and SaveVideoModel reply type with saveVideoV2; only the path
     * differs, so the two calls cannot be told apart by their signatures alone.
     */
    @POST("growAlong/v1/api/video/sendFriendVideo")
    Observable<SaveVideoModel> sendFriendVideo(@Body NetSendVideo netSendVideo);


    /**
     * 群组视频消息列表
     */
    @POST
    Observable<GroupVideoMsgModel> getGroupVideoMsgList(@Url String url);


    /**
     * 消息的接口
     */
    @FormUrlEncoded
    @POST
    Observable<NetChatModel> getIndexMsgListV2(@Url String url, @Field("userId") String userId);

    /**
     * 消息的接口
     */
    @FormUrlEncoded
    @POST
    Observable<HomeHDModel> getIndexMsgListV3(@Url String url, @Field("userId") String userId);

    /**
     * Has no fixed path: the url argument supplies the full endpoint, including any query string
     * the caller builds, and since no fields are declared the POST carries no form body.
     */
    @POST
    Observable<VideoQAModel> getVideoQAList(@Url String url);

    /**
     * 获取消息的接口的
     */
    @POST
    Observable<RequestMsgModel> getRequestMsgList(@Url String url);


    /**
     * 获取陌生人的info的列表的
     */
    @POST
    Observable<NetChatModel> getStrangerFeedList(@Url String url);

    /**
     * Sends the NetSendToGroupVideo object as the whole request body through the converter
     * Retrofit was configured with, rather than as form fields.
     */
    @POST("growAlong/v1/api/video/sendToVlog")
    Observable<BaseBean> sendToVlog(@Body NetSendToGroupVideo qnVideoBean);


    @POST
    Observable<FindRespVoModel> getTimeTravelMsgList(@Url String url);


    @GET
    Call<ResponseBody> downloadCall(@Url String url);


    @FormUrlEncoded
    @POST("growAlong/v1/api/user/savePushReg")
    Observable<BaseBean> savePushReg(
            @Field("pushTokens") String pushTokens);


    /**
     * 展示给朋友的视频的列表的
     */
    @POST
    Observable<FriendUserMsgModel> getFriendMsgUserList(@Url String url);

    /**
     * 展示给朋友的视频的列表的 新版接口
     */
    @POST
    Observable<FriendUserMsgModel> getFriendMsgUserListV2(@Url String url);

    @FormUrlEncoded
    @POST()
    Observable<StickerPondBean> getVlogUserRecList(@Url String url, @Field("userId") String userId);

    /**
     * The endpoint comes entirely from the url argument and the reply maps to SysMsgListModle.
     */
    @POST
    Observable<SysMsgListModle> getSysMsgList(@Url String url);

    /**
     * 搜索好友名字列表
     *
     * @param selectValue
     */
    @FormUrlEncoded
    @POST
    Observable<UserSearchModel> getUserENameList(@Url String url, @Field("selectValue") String selectValue);

    /**
     * Sends userId and friendUserId as form fields to the caller-supplied url; if either is null,
     * that key is simply dropped from the body.
     */
    @FormUrlEncoded
    @POST
    Observable<RequestMsgListModel> getRequestFriendMsgList(@Url String url, @Field("userId") String userId, @Field("friendUserId") String friendUserId);

    /**
     * guideVideo
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/video/getMatchUserVideoList")
    Observable<GuideVideoBean> getMatchUserVideoList(@Field("selectType") String selectType);


    /**
     * 发送请求
     *
     * @param friendUserId
     * @param userId
     * @param msgTxt
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/friend/sendRequestMsg")
    Observable<BaseBean> sendRequestMsg(@Field("userId") String userId, @Field("friendUserId") String friendUserId, @Field("msgTxt") String msgTxt);

    /**
     * 删除请求
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/friend/delRequestMsg")
    Observable<BaseBean> delRequestMsg(@Field("userId") String userId, @Field("friendUserId") String friendUserId);

    /**
     * Takes no arguments, so it posts an empty body to the fixed tag path and parses TagModel.
     */
    @POST("growAlong/v1/api/videoTag/getTagList")
    Observable<TagModel> getTagList();


    /**
     * getCheer, getGifts and getFriends share one shape, a caller url plus a queryType field, and
     * differ only in the model the reply is parsed into; this one yields MsgCheerModel.
     */
    @FormUrlEncoded
    @POST
    Observable<MsgCheerModel> getCheer(@Url String url, @Field("queryType") String queryType);

    /**
     * Same request shape as getCheer, with the reply parsed as MsgGiftsModel.
     */
    @FormUrlEncoded
    @POST
    Observable<MsgGiftsModel> getGifts(@Url String url, @Field("queryType") String queryType);

    /**
     * Same request shape as getCheer, with the reply parsed as MsgFriendsModel.
     */
    @FormUrlEncoded
    @POST
    Observable<MsgFriendsModel> getFriends(@Url String url, @Field("queryType") String queryType);


    /**
     * tagTypeId is a primitive int, so it is always present and sent as decimal text, for example
     * 7 becomes tagTypeId=7; getTagTypeSelectListMore sends the same key as a String instead.
     */
    @FormUrlEncoded
    @POST
    Observable<TagSubModel> getTagSubList(@Url String url, @Field("tagTypeId") int tagTypeId);

    /**
     * Uses the same tagTypeId key as getTagSubList but typed String, so here a null value omits
     * the field rather than being impossible.
     */
    @FormUrlEncoded
    @POST
    Observable<TagTypeSelectModel> getTagTypeSelectListMore(@Url String url, @Field("tagTypeId") String tagTypeId);

    /**
     * Sends selectType and deviceUUid as form fields to the caller url and parses FindVideoModel.
     */
    @FormUrlEncoded
    @POST
    Observable<FindVideoModel> getFindVideoListV2(@Url String url, @Field("selectType") String selectType, @Field("deviceUUid") String deviceUUid);


    /**
     * The reply is BaseBean<StickerPondBean>, one wrapper deeper than getVlogUserRecList, so
     * callers unwrap the BaseBean before reaching the pond data.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<StickerPondBean>> getFindTagVideoListV2(@Url String url, @Field("tagId") String tagId, @Field("tagValue") String tagValue);

    /**
     * Sends three form fields under the exact keys in the annotations, with the last key spelled
     * as written, to the caller-supplied url; the reply is NetPersonModel.
     */
    @FormUrlEncoded
    @POST
    Observable<NetPersonModel> getUserVlogVideoListV2(@Url String url, @Field("friendUserId") String friendUserId
            , @Field("videoFlag") String videoFlag, @Field("fuckNo") String fuckNo);

    /**
     * No fields; the endpoint and any query come from url, and the reply is wrapped as
     * BaseBean<StickerPondBean>.
     */
    @POST
    Observable<BaseBean<StickerPondBean>> getUserVlogCreateVideoList(@Url String url);

    /**
     * Posts a single videoId field to the caller url and parses CreateVlogBean.
     */
    @FormUrlEncoded
    @POST
    Observable<CreateVlogBean> getCorrelationSubCreateVideoList(@Url String url, @Field("videoId") String videoId);

    /**
     * updateVideoRecRead
     */
    @POST("growAlong/v1/api/video/updateVideoRecRead")
    Observable<BaseBean> updateVideoRecRead(
            @Body NetVideoStatus netVideoStatus);


    /**
     * delVideos
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/video/delVideos")
    Observable<BaseBean> delVideos(@Field("videoIds") String videoIds);

    /**
     * birthday is a boxed Long, so null omits the field, and a present value is sent as its
     * decimal digits.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/videoPond/saveVideoBirthday")
    Observable<BaseBean> saveVideoBirthday(@Field("birthday") Long birthday);

    /**
     * Posts one videoId and parses the playback details into VideoPlayModel.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/video/getVideoPlayUrl")
    Observable<VideoPlayModel> getVideoPlayUrl(@Field("videoId") String videoId);


    /**
     * Posts one videoId and parses the cheer entries into CheerListModel.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/videoCheer/getVideoCheerList")
    Observable<CheerListModel> getVideoCheerList(@Field("videoId") String videoId);

    /**
     * id is a primitive int, so it is always sent; the reply type ImpressionModel is shared with
     * saveImpressionMsg and getImpressionMsgList.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/impression/delImpressionMsg")
    Observable<ImpressionModel> delImpressionMsg(@Field("id") int id);


    /**
     * UserAccBalance
     */
    @POST("growAlong/v1/api/user/getUserAccBalance")
    Observable<UserAccBalanceModel> getUserAccBalance();

    /**
     * 更新用户的绑定的信息
     *
     * @param cardsUserName
     * @param countyId
     * @param ageId
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/userCards/saveUserAuthCards")
    Observable<BaseBean> saveUserAuthCards(@Field("cardsUserName") String cardsUserName, @Field("id") Long countyId, @Field("cardsNo") Long ageId);

    /**
     * videoResponses 添加对于视频的问题的
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/videoQA/saveVideoQA")
    Observable<BaseBean> saveVideoQA(@Field("recId") Long recId,
                              @Field("videoId") String videoId,
                              @Field("questionUserId") String questionUserId,
                              @Field("replyUserId") String replyUserId,
                              @Field("questionContent") String questionContent,
                              @Field("replyContent") String replyContent,
                              @Field("QAChannel") String type
    );

    /**
     * videoResponses 添加对于视频的回答的
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/videoQA/handlingVideoQA")
    Observable<BaseBean> handlingVideoQA(@Field("recId") Long recId,
                                  @Field("handlingType") String videoId,
                                  @Field("reportContent") String questionUserId
    );


    /**
     * 添加对于视频的点赞的
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/videoCheer/saveVideoCheer")
    Observable<CheerModel> saveVideoCheer(@Field("videoId") String videoId);

    /**
     * 删除对于视频的点赞的
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/video/delVideoLike")
    Observable<VoteLikeModel> delVideoLike(@Field("videoId") String videoId);


    /**
     * getVideoPlayInfo
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/video/getVideoPlayInfo")
    Observable<VoteLogModel> getVideoPlayInfo(@Field("videoId") String videoId, @Field("friendUserId") String friendUserId);

    /**
     * 获取购买列表
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/coursePackage/getPurchaseList")
    Observable<PurchaseModel> getPurchaseList(@Field("queryType") String queryType);


    /**
     * 下单支付
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/order/orderPayV2")
    Observable<OrderPayBean> orderPayV2(@Field("payType") String payType, @Field("packageId") int packageId);

    /**
     * 查询支付结果
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/order/payQuery")
    Observable<PayQueryBean> payQuery(@Field("orderNo") String orderNo,
                               @Field("payType") String payType,
                               @Field("orderResult") String orderResult,
                               @Field("orderResultSign") String orderResultSign);


    /**
     * friendUserId is typed int here, unlike the String used for the same key elsewhere, so it is
     * always sent and cannot be left out by passing null.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/index/readIndexMsg")
    Observable<BaseBean> readIndexMsg(@Field("readType") String readType, @Field("msgType") String msgType, @Field("friendUserId") int friendUserId);


    /**
     * 发现页的视频的的
     */
    @POST
    Observable<FoundModel> getTimeTravelFindVideoList(@Url String url);

    /**
     * Posts five form fields to one path; any of them passed as null is left out of the body, so
     * optional parts such as reportDes or videoId can be skipped that way.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/user/reportAndBlacklist")
    Observable<BaseBean> reportAndBlacklist(@Field("friendUserId") String friendUserId,
                                     @Field("type") String type,
                                     @Field("reportType") String reportType,
                                     @Field("reportDes") String reportDes,
                                     @Field("videoId") String videoId);

    /**
     * Uses the same friendUserId, type and reportType keys as reportAndBlacklist, without
     * reportDes or videoId.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/user/cancelBlacklist")
    Observable<BaseBean> cancelBlacklist(@Field("friendUserId") String friendUserId, @Field("type") String type, @Field("reportType") String reportType);


    /**
     * Observable form of the close request; the same path is declared again just below with a Call
     * return type.
     */
    @POST("growAlong/v1/api/timeTravel/closeTimeTravel")
    Observable<BaseBean> closeTimeTravel();

    /**
     * Same endpoint as closeTimeTravel but returns Call, so it can run without RxJava via execute,
     * which blocks and so belongs off the main thread, or via enqueue; a Call instance runs only
     * once and must be cloned to repeat.
     */
    @POST("growAlong/v1/api/timeTravel/closeTimeTravel")
    Call<BaseBean> closeTimeTravelActivity();


    /**
     * No fields; the reply is parsed into OpenTimeTravelModel.
     */
    @POST("growAlong/v1/api/timeTravel/openTimeTravel")
    Observable<OpenTimeTravelModel> openTimeTravel();


    /**
     * Posts answerTxt and friendUserId as form fields and parses ImpressionModel.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/impression/saveImpressionMsg")
    Observable<ImpressionModel> saveImpressionMsg(@Field("answerTxt") String answerTxt,
                                           @Field("friendUserId") String friendUserId
    );

    /**
     * Caller-supplied url plus a friendUserId field; the reply uses the same ImpressionModel as
     * the save and delete calls.
     */
    @FormUrlEncoded
    @POST
    Observable<ImpressionModel> getImpressionMsgList(@Url String url, @Field("friendUserId") String friendUserId);


    /**
     * No arguments; the reply is TagTypeModel.
     */
    @POST("growAlong/v1/api/videoTag/getTagTypeList")
    Observable<TagTypeModel> getTagTypeList();

    /**
     * No arguments; the reply is TagTypeSelectModel, the same type getTagTypeSelectListMore
     * returns for a single tagTypeId.
     */
    @POST("growAlong/v1/api/videoTag/getTagTypeSelectList")
    Observable<TagTypeSelectModel> getTagTypeSelectList();

    /**
     * Posts friendUserId and parses BestFriendBallModel rather than a bare BaseBean.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/bestFriend/addBestFriend")
    Observable<BestFriendBallModel> addBestFriend(@Field("friendUserId") String friendUserId);

    /**
     * The endpoint comes wholly from url; the reply is AddBestFriendModel.
     */
    @POST
    Observable<AddBestFriendModel> getAddBestFriendList(@Url String url);

    /**
     * id is a boxed Long, so a null id sends a form with no id key.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/bestFriend/delBestFriend")
    Observable<BaseBean> delBestFriend(@Field("id") Long id);

    /**
     * attentionV2 and attentionConfirm send the same userId and friendUserId fields and parse the
     * same AttentionModel, differing only in path.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/friend/attentionV2")
    Observable<AttentionModel> attentionV2(@Field("userId") String userId, @Field("friendUserId") String friendUserId);


    /**
     * Same fields and reply type as attentionV2, posted to the confirm path.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/friend/attentionConfirm")
    Observable<AttentionModel> attentionConfirm(@Field("userId") String userId, @Field("friendUserId") String friendUserId);

    /**
     * Sends only friendUserId, with no userId field, unlike attentionV2 and attentionConfirm.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/friend/unsubscribe")
    Observable<BaseBean> unsubscribe(@Field("friendUserId") String friendUserId);

    /**
     * Posts userId, friendUserId and chatStatus, all as strings, to one path.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/friend/updateChatStatus")
    Observable<BaseBean> updateChatStatus(@Field("userId") String userId,
                                   @Field("friendUserId") String friendUserId,
                                   @Field("chatStatus") String chatStatus);

    /**
     * Posts friendUserId and parses FriendStatusInfoModel.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/friend/getFriendStatusInfo")
    Observable<FriendStatusInfoModel> getFriendStatusInfo(@Field("friendUserId") String friendUserId);


    /**
     * No arguments; posts an empty body and expects a bare BaseBean.
     */
    @POST("growAlong/v1/api/friend/applyMoreFriend")
    Observable<BaseBean> applyMoreFriend();


    /**
     * Returns Call instead of Observable, so the caller runs it with execute or enqueue and can
     * use it only once.
     */
    @POST("growAlong/v1/api/gift/applyGiftExchange")
    Call<BaseBean> applyGiftExchange();



    /**
     * Both giftSize and giftId are primitive longs, so both keys are always present in the form.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/gift/buyGifts")
    Observable<BuyGiftsModel> buyGifts(@Field("giftSize") long giftSize,
                                @Field("giftId") long giftId);

    /**
     * Posts friendUserId and parses BoostLikesModel.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/gift/giftBoostLikes")
    Observable<BoostLikesModel> giftBoostLikes(@Field("friendUserId") String friendUserId);

    /**
     * Posts giftType and parses PurchasedGiftsModel.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/gift/getPurchasedGiftsList")
    Observable<PurchasedGiftsModel> getPurchasedGiftsList(@Field("giftType") String giftType);

    /**
     * recId is a primitive int and always sent; the three String fields are dropped when null.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/gift/sendExpression")
    Observable<BaseBean> sendExpression(@Field("type") String type,
                                 @Field("recId") int recId,
                                 @Field("recType") String recType,
                                 @Field("friendUserId") String friendUserId);


    /**
     * giftId is a primitive long and always sent, while videoId and friendUserId are Strings that
     * vanish from the form if null.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/gift/givingGiftsV2")
    Observable<GivingGiftModel> givingGiftsV2(@Field("giftId") long giftId,
                                       @Field("videoId") String videoId,
                                       @Field("friendUserId") String friendUserId);

    /**
     * Posts queryType and parses GiftInfoModel.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/gift/getGiftInfoList")
    Observable<GiftInfoModel> getGiftInfoList(@Field("queryType") String queryType);

    /**
     * The endpoint comes entirely from url; the reply is GiftModel.
     */
    @POST
    Observable<GiftModel> getMyReceiveGiftInfoList(@Url String url);

    /**
     * No arguments; the reply type TLPListModel is the same one saveFriendOLK returns.
     */
    @POST("growAlong/v1/api/friend/getFriendOLK")
    Observable<TLPListModel> getFriendOLK();

    /**
     * friendOLKList is a single string field, so a list has to be turned into text by the caller
     * before this call.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/friend/saveFriendOLK")
    Observable<TLPListModel> saveFriendOLK(@Field("friendOLKList") String friendOLKList);

    /**
     * The path starts with "frogVideoPond/" instead of "norteNia/" but still resolves against the
     * same base URL.
     */
    @FormUrlEncoded
    @POST("frogVideoPond/api/v1/user/video/getUserNewsVlogVideoList")
    Observable<FriendVLogModel> getUserNewsVlogVideoList(@Field("friendUserId") String friendUserId);

    /**
     * Same friendUserId field and FriendVLogModel reply as getUserNewsVlogVideoList, but under the
     * growAlong prefix.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/vlog/getFriendVlogListV2")
    Observable<FriendVLogModel> getFriendVlogList(@Field("friendUserId") String friendUserId);

    /**
     * No arguments; the reply is SocialCardGetModel.
     */
    @POST("growAlong/v1/api/userCards/getUserAuthCardsList")
    Observable<SocialCardGetModel> getUserAuthCardsList();


    /**
     * Posts typeCode and deviceId and expects a bare BaseBean.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/userRecStats/save")
    Observable<BaseBean> userRecStatsSave(@Field("typeCode") String typeCode, @Field("deviceId") String deviceId);

    /**
     * Posts queryFlag and parses SnatchLampModel.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/index/getSnatchLampUserInfo")
    Observable<SnatchLampModel> getSnatchLampUserInfo(@Field("queryFlag") String queryFlag);

    /**
     * No arguments; the reply is SnatchModel.
     */
    @POST("growAlong/v1/api/index/snatchLamp")
    Observable<SnatchModel> snatchLamp();

    /**
     * Posts friendUserId only, to the shake path.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/shake/saveUserShake")
    Observable<BaseBean> saveUserShake(@Field("friendUserId") String friendUserId);

    /**
     * Caller-supplied url plus a friendUserId field; the reply is FriendGiftBoostModel.
     */
    @FormUrlEncoded
    @POST
    Observable<FriendGiftBoostModel> getFriendGiftBoostList(@Url String url, @Field("friendUserId") String friendUserId);

    /**
     * No arguments; the reply is FriendNewMsgListModel.
     */
    @POST("growAlong/v1/api/index/getIndexFriendNewMsgList")
    Observable<FriendNewMsgListModel> getIndexFriendNewMsgList();

    /**
     * No arguments; the reply is wrapped as BaseBean<BestFriendModel>, so callers read the payload
     * from inside the BaseBean.
     */
    @POST("growAlong/v1/api/index/getIndexFriendListInfo")
    Observable<BaseBean<BestFriendModel>> getIndexFriendListInfo();

    /**
     * Posts msgId, msgType and friendUserId together to one path.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/index/delAddFriendRequest")
    Observable<BaseBean> delAddFriendRequest(@Field("msgId") String msgId,
                                      @Field("msgType") String msgType,
                                      @Field("friendUserId") String friendUserId);

    /**
     * Posts friendUserId and expects a bare BaseBean.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/friend/sendLookHistoryTip")
    Observable<BaseBean> sendLookHistoryTip(@Field("friendUserId") String friendUserId);

    /**
     * Posts friendUserId and parses WhatsUpStatusModel.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/friend/getWhatsUpStatus")
    Observable<WhatsUpStatusModel> getWhatsUpStatus(@Field("friendUserId") String friendUserId);

    /**
     * No arguments; the reply is TravelModel.
     */
    @POST("growAlong/v1/api/timeTravel/getIndexTimeTravelInfo")
    Observable<TravelModel> getIndexTimeTravelInfo();

    /**
     * Posts queryType and parses IndexMsgUnreadNumberModel.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/index/indexMsgUnreadNumber")
    Observable<IndexMsgUnreadNumberModel> indexMsgUnreadNumber(@Field("queryType") String queryType);

    /**
     * Posts queryType and parses LeaderBoardModel.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/leaderboard/getLeaderboardList")
    Observable<LeaderBoardModel> getLeaderboardList(@Field("queryType") String queryType);

    /**
     * Posts friendUserId and videoId and parses ShareMessageModel.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/share/getShareData")
    Observable<ShareMessageModel> getShareData(@Field("friendUserId") String friendUserId, @Field("videoId") String videoId);

    /**
     * Posts friendUserId, shareType and shareId and parses ShareAddModel.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/share/shareAdd")
    Observable<ShareAddModel> shareAdd(@Field("friendUserId") String friendUserId,
                                @Field("shareType") String shareType,
                                @Field("shareId") String shareId);

    /**
     * friendDayList is a single string field, so any list must already be serialized by the
     * caller.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/share/shareAddDay")
    Observable<ShareAddDayModel> shareAddDay(@Field("friendDayList") String friendDayList);

    /**
     * Posts type and parses MsgBoxInfo.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/common/msg/getMsgBoxInfo")
    Observable<MsgBoxInfo> getMsgBoxInfo(@Field("type")String type);

    /**
     * No arguments; the reply is MsgUnreadSizeModle.
     */
    @POST("growAlong/v1/api/user/getMsgUnreadSize")
    Observable<MsgUnreadSizeModle> getMsgUnreadSize();

    /**
     * Posts userId to the user path and parses FriendListModel, whereas getChatList posts the same
     * key to the friend path and parses NetChatModel.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/user/getFriendList")
    Observable<FriendListModel> getFriendList(@Field("userId")String userId);

    /**
     * Posts type and dpi and parses HelpVideoBean.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/user/getHelpVideo")
    Observable<HelpVideoBean> getHelpVideo(@Field("type") String type, @Field("dpi") String dpi);

    /**
     * No arguments; the reply is ViewerToolkitGetModel.
     */
    @POST("growAlong/v1/api/user/getToolkitTxt")
    Observable<ViewerToolkitGetModel> getToolkitTxt();

    /**
     * Shares its path and its id and toolkitType keys with saveToolkitTxtUrl, but carries the four
     * plain text keys.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/user/saveToolkitTxt")
    Observable<BaseBean> saveToolkitTxt(@Field("id") String id,
                                 @Field("toolkitType") String toolkitType,
                                 @Field("giftTxt") String giftTxt,
                                 @Field("friendTxt") String friendTxt,
                                 @Field("bombTxt") String bombTxt,
                                 @Field("likeTxt") String likeTxt);

    /**
     * Same path and id/toolkitType keys as saveToolkitTxt, but sends the four Url keys instead, so
     * each request carries either texts or URLs, never both.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/user/saveToolkitTxt")
    Observable<BaseBean> saveToolkitTxtUrl(@Field("id") String id,
                                    @Field("toolkitType") String toolkitType,
                                    @Field("giftTxtUrl") String giftTxtUrl,
                                    @Field("friendTxtUrl") String friendTxtUrl,
                                    @Field("bombTxtUrl") String bombTxtUrl,
                                    @Field("likeTxtUrl") String likeTxtUrl);

    /**
     * Posts id and toolkitType to the delete path and expects a bare BaseBean.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/user/delToolkitTxt")
    Observable<BaseBean> delToolkitTxt(@Field("id") String id, @Field("toolkitType") String toolkitType);

    /**
     * Posts type and expects a bare BaseBean.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/user/readMsg")
    Observable<BaseBean> readMsg(@Field("type")String type);

    /**
     * The only growAlong v2 path here; the reply wraps the Amplify-generated UserDynamicMessage
     * model in a BaseBean.
     */
    @FormUrlEncoded
    @POST("growAlong/v2/api/user/createDesktopComponents")
    Observable<BaseBean<UserDynamicMessage>> createDesktopComponents(@Field("type")String type);


    /**
     * firstLoginMsgRobot and firstLoginMsg hit the same send path with Call returns; this one
     * sends a clickId field.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/common/easemob/send")
    Call<BaseBean> firstLoginMsgRobot(@Field("clickId")String clickId);

    /**
     * Same path as firstLoginMsgRobot but sends a dataType field, so which key the server sees
     * depends on which method is called.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/common/easemob/send")
    Call<BaseBean> firstLoginMsg(@Field("dataType")String dataType);

    /**
     * getBootAnimationFlag and saveBootAnimationFlag have identical signatures and reply types, so
     * the url the caller passes alone decides whether it reads or saves.
     */
    @POST
    Observable<BaseBean<BootAnimationFlagBean>> getBootAnimationFlag(@Url String url);

    /**
     * Takes only the url, so whatever is saved has to be carried in that url's query.
     */
    @POST
    Observable<BaseBean<BootAnimationFlagBean>> saveBootAnimationFlag(@Url String url);

}
