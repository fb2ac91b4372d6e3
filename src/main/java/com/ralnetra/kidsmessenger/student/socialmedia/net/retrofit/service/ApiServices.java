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

import h.a.l_2;

import m.h0;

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
    l_2<BaseBean> sendMailSms(@Field("username") String username, @Field("code") String code, @Field("type") String type);

    /**
     * 校验邮箱验证码
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/common/checkCode")
    l_2<BaseBean> checkCode(@Field("username") String username, @Field("code") String code, @Field("smsCode") String smsCode, @Field("type") String type);


    /**
     * 新的注册接口
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/user/registerAndLoginV2")
    l_2<LoginBean> registerAndLoginV2(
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
    l_2<ValidSmsCodeModel> validSmsCode(@Field("areaCode") String areaCode, @Field("userName") String userName, @Field("code") String code, @Field("type") String type, @Field("smsCode") String smsCode, @Field("eName") String eName);

    /**
     * 判断校验电话号码短信验证码逻辑
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/common/sendSmsV3")
    l_2<ValidSmsCodeModel> sendSmsV3(@Field("areaCode") String areaCode, @Field("userName") String userName, @Field("code") String code, @Field("type") String type, @Field("smsCode") String smsCode);

    /**
     * 判断校验电话号码短信验证码逻辑(选择freeChat)
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/common/sendSmsV3")
    l_2<ValidSmsCodeModel> sendSmsV3FreeAuth(@Field("areaCode") String areaCode, @Field("userName") String userName, @Field("code") String code, @Field("type") String type, @Field("smsCode") String smsCode, @Field("eName") String eName);

    /**
     * 获取电话短信验证码
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/common/sendSms")
    l_2<BaseBean> getPhoneCode(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * 注册接口
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/user/register")
    l_2<BaseBean> register(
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
    l_2<BaseBean> getPassWord(@Field("userName") String userName, @Field("loginType") String loginType);


    /**
     * 修改密码的接口
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/user/resetPassWord")
    l_2<BaseBean> resetPassWord(@Field("userName") String userName, @Field("passWord") String passWord, @Field("smsCode") String smsCode);

    /**
     * 通过密码登录接口
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/user/login")
    l_2<LoginBean> loginForPassword(
            @Field("userName") String userName,
            @Field("passWord") String passWord,
            @Field("loginType") String loginType,
            @Field("clientType") String clientType);

    /**
     * 第三方登陆接口
     */
    @POST("growAlong/v1/api/user/oauthLogin")
    l_2<BaseBean<OauthLoginBean>> oauthLogin();


    /**
     * 更新个人信息的接口
     */
    @POST("growAlong/v1/api/user/saveUserInfo")
    l_2<BaseBean> perfectUserInfo(@Body NetPerfectUserInfo netPerfectUserInfo);


    /**
     * 获取个人信息的接口
     */
    @POST("growAlong/v1/api/user/getUser")
    l_2<LoginBean> getUser();


    /**
     * 检查更新版本
     */
    @POST("growAlong/v1/api/version/getVersion")
    l_2<VersionModel> checkVersional();

    /**
     * 退出登录
     */
    @POST("growAlong/v1/api/user/logout")
    l_2<BaseBean> logout();


    /**
     * 获取好友列表的
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/friend/getFriendList")
    l_2<NetChatModel> getChatList(@Field("userId") String userId);

    /**
     * 获取视频录制的参数的话
     */
    @POST("growAlong/v1/api/video/getVideoRecordInfo")
    l_2<VideoRecordInfoModel> getVideoRecordInfo();

    /**
     * 获取SDK的参数
     */
    @POST("growAlong/v1/api/video/getTencentSignature")
    l_2<NetGetTencentSig> getTencentSignature();

    /**
     * 获取上传参数
     */
    @POST("v1/common/sts-auth")
    Call<BaseGenericModel<OosDataModel>> getUploadParams();


    /**
     * 保存视频
     */
    @POST("growAlong/v1/api/video/saveVideo")
    l_2<BaseBean> sendVideo(@Body NetSendVideo netSendVideo);

    /**
     * Same NetSendVideo body as sendVideo, serialized by the configured converter, but the reply
     * is parsed as SaveVideoModel.
     */
    @POST("growAlong/v1/api/video/saveVideoV2")
    l_2<SaveVideoModel> saveVideoV2(@Body NetSendVideo netSendVideo);

    /**
     * Takes the same body type and returns the same model as saveVideoV2, but posts to a different
     * path.
     */
    @POST("growAlong/v1/api/video/sendFriendVideo")
    l_2<SaveVideoModel> sendFriendVideo(@Body NetSendVideo netSendVideo);


    /**
     * 群组视频消息列表
     */
    @POST
    l_2<GroupVideoMsgModel> getGroupVideoMsgList(@Url String url);


    /**
     * 消息的接口
     */
    @FormUrlEncoded
    @POST
    l_2<NetChatModel> getIndexMsgListV2(@Url String url, @Field("userId") String userId);

    /**
     * 消息的接口
     */
    @FormUrlEncoded
    @POST
    l_2<HomeHDModel> getIndexMsgListV3(@Url String url, @Field("userId") String userId);

    /**
     * No form fields, so the POST body is empty and the endpoint comes wholly from url.
     */
    @POST
    l_2<VideoQAModel> getVideoQAList(@Url String url);

    /**
     * 获取消息的接口的
     */
    @POST
    l_2<RequestMsgModel> getRequestMsgList(@Url String url);


    /**
     * 获取陌生人的info的列表的
     */
    @POST
    l_2<NetChatModel> getStrangerFeedList(@Url String url);

    @POST("growAlong/v1/api/video/sendToVlog")
    l_2<BaseBean> sendToVlog(@Body NetSendToGroupVideo qnVideoBean);


    /**
     * Endpoint comes wholly from url, and the POST body is empty.
     */
    @POST
    l_2<FindRespVoModel> getTimeTravelMsgList(@Url String url);


    @GET
    Call<h0> downloadCall(@Url String url);


    @FormUrlEncoded
    @POST("growAlong/v1/api/user/savePushReg")
    l_2<BaseBean> savePushReg(
            @Field("pushTokens") String pushTokens);


    /**
     * 展示给朋友的视频的列表的
     */
    @POST
    l_2<FriendUserMsgModel> getFriendMsgUserList(@Url String url);

    /**
     * 展示给朋友的视频的列表的 新版接口
     */
    @POST
    l_2<FriendUserMsgModel> getFriendMsgUserListV2(@Url String url);

    @FormUrlEncoded
    @POST()
    l_2<StickerPondBean> getVlogUserRecList(@Url String url, @Field("userId") String userId);

    /**
     * Caller supplies the whole path in url. The body is empty.
     */
    @POST
    l_2<SysMsgListModle> getSysMsgList(@Url String url);

    /**
     * 搜索好友名字列表
     *
     * @param selectValue
     */
    @FormUrlEncoded
    @POST
    l_2<UserSearchModel> getUserENameList(@Url String url, @Field("selectValue") String selectValue);

    /**
     * userId and friendUserId are dropped from the form when null.
     */
    @FormUrlEncoded
    @POST
    l_2<RequestMsgListModel> getRequestFriendMsgList(@Url String url, @Field("userId") String userId, @Field("friendUserId") String friendUserId);

    /**
     * guideVideo
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/video/getMatchUserVideoList")
    l_2<GuideVideoBean> getMatchUserVideoList(@Field("selectType") String selectType);


    /**
     * 发送请求
     *
     * @param friendUserId
     * @param userId
     * @param msgTxt
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/friend/sendRequestMsg")
    l_2<BaseBean> sendRequestMsg(@Field("userId") String userId, @Field("friendUserId") String friendUserId, @Field("msgTxt") String msgTxt);

    /**
     * 删除请求
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/friend/delRequestMsg")
    l_2<BaseBean> delRequestMsg(@Field("userId") String userId, @Field("friendUserId") String friendUserId);

    @POST("growAlong/v1/api/videoTag/getTagList")
    l_2<TagModel> getTagList();


    /**
     * Same single queryType field as getGifts and getFriends. Only url and the response model
     * differ.
     */
    @FormUrlEncoded
    @POST
    l_2<MsgCheerModel> getCheer(@Url String url, @Field("queryType") String queryType);

    /**
     * Shares the queryType form with getCheer and getFriends.
     */
    @FormUrlEncoded
    @POST
    l_2<MsgGiftsModel> getGifts(@Url String url, @Field("queryType") String queryType);

    /**
     * Shares the queryType form with getCheer and getGifts.
     */
    @FormUrlEncoded
    @POST
    l_2<MsgFriendsModel> getFriends(@Url String url, @Field("queryType") String queryType);


    /**
     * tagTypeId is a primitive int, so it is always sent. getTagTypeSelectListMore sends the same
     * field name as a String, which is dropped when null.
     */
    @FormUrlEncoded
    @POST
    l_2<TagSubModel> getTagSubList(@Url String url, @Field("tagTypeId") int tagTypeId);

    /**
     * tagTypeId is a String here, so null leaves it out, unlike the int in getTagSubList.
     */
    @FormUrlEncoded
    @POST
    l_2<TagTypeSelectModel> getTagTypeSelectListMore(@Url String url, @Field("tagTypeId") String tagTypeId);

    /**
     * Both fields are Strings and are dropped when null.
     */
    @FormUrlEncoded
    @POST
    l_2<FindVideoModel> getFindVideoListV2(@Url String url, @Field("selectType") String selectType, @Field("deviceUUid") String deviceUUid);


    /**
     * The response wraps StickerPondBean in BaseBean, unlike getVlogUserRecList, which parses it
     * unwrapped.
     */
    @FormUrlEncoded
    @POST
    l_2<BaseBean<StickerPondBean>> getFindTagVideoListV2(@Url String url, @Field("tagId") String tagId, @Field("tagValue") String tagValue);

    /**
     * The three form fields are Strings and are each omitted when null.
     */
    @FormUrlEncoded
    @POST
    l_2<NetPersonModel> getUserVlogVideoListV2(@Url String url, @Field("friendUserId") String friendUserId
            , @Field("videoFlag") String videoFlag, @Field("fuckNo") String fuckNo);

    /**
     * Same wrapped StickerPondBean response as getFindTagVideoListV2. The endpoint is set entirely
     * by url.
     */
    @POST
    l_2<BaseBean<StickerPondBean>> getUserVlogCreateVideoList(@Url String url);

    /**
     * videoId is dropped from the form when null.
     */
    @FormUrlEncoded
    @POST
    l_2<CreateVlogBean> getCorrelationSubCreateVideoList(@Url String url, @Field("videoId") String videoId);

    /**
     * updateVideoRecRead
     */
    @POST("growAlong/v1/api/video/updateVideoRecRead")
    l_2<BaseBean> updateVideoRecRead(
            @Body NetVideoStatus netVideoStatus);


    /**
     * delVideos
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/video/delVideos")
    l_2<BaseBean> delVideos(@Field("videoIds") String videoIds);

    /**
     * birthday is a boxed Long. A null value removes the field from the form instead of sending an
     * empty value.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/videoPond/saveVideoBirthday")
    l_2<BaseBean> saveVideoBirthday(@Field("birthday") Long birthday);

    @FormUrlEncoded
    @POST("growAlong/v1/api/video/getVideoPlayUrl")
    l_2<VideoPlayModel> getVideoPlayUrl(@Field("videoId") String videoId);


    @FormUrlEncoded
    @POST("growAlong/v1/api/videoCheer/getVideoCheerList")
    l_2<CheerListModel> getVideoCheerList(@Field("videoId") String videoId);

    @FormUrlEncoded
    @POST("growAlong/v1/api/impression/delImpressionMsg")
    l_2<ImpressionModel> delImpressionMsg(@Field("id") int id);


    /**
     * UserAccBalance
     */
    @POST("growAlong/v1/api/user/getUserAccBalance")
    l_2<UserAccBalanceModel> getUserAccBalance();

    /**
     * 更新用户的绑定的信息
     *
     * @param cardsUserName
     * @param countyId
     * @param ageId
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/userCards/saveUserAuthCards")
    l_2<BaseBean> saveUserAuthCards(@Field("cardsUserName") String cardsUserName, @Field("id") Long countyId, @Field("cardsNo") Long ageId);

    /**
     * videoResponses 添加对于视频的问题的
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/videoQA/saveVideoQA")
    l_2<BaseBean> saveVideoQA(@Field("recId") Long recId,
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
    l_2<BaseBean> handlingVideoQA(@Field("recId") Long recId,
                                  @Field("handlingType") String videoId,
                                  @Field("reportContent") String questionUserId
    );


    /**
     * 添加对于视频的点赞的
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/videoCheer/saveVideoCheer")
    l_2<CheerModel> saveVideoCheer(@Field("videoId") String videoId);

    /**
     * 删除对于视频的点赞的
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/video/delVideoLike")
    l_2<VoteLikeModel> delVideoLike(@Field("videoId") String videoId);


    /**
     * getVideoPlayInfo
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/video/getVideoPlayInfo")
    l_2<VoteLogModel> getVideoPlayInfo(@Field("videoId") String videoId, @Field("friendUserId") String friendUserId);

    /**
     * 获取购买列表
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/coursePackage/getPurchaseList")
    l_2<PurchaseModel> getPurchaseList(@Field("queryType") String queryType);


    /**
     * 下单支付
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/order/orderPayV2")
    l_2<OrderPayBean> orderPayV2(@Field("payType") String payType, @Field("packageId") int packageId);

    /**
     * 查询支付结果
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/order/payQuery")
    l_2<PayQueryBean> payQuery(@Field("orderNo") String orderNo,
                               @Field("payType") String payType,
                               @Field("orderResult") String orderResult,
                               @Field("orderResultSign") String orderResultSign);


    /**
     * friendUserId is an int here, while other methods take it as a String. It is sent as its
     * decimal text, and 0 is sent too, because a primitive cannot be left out.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/index/readIndexMsg")
    l_2<BaseBean> readIndexMsg(@Field("readType") String readType, @Field("msgType") String msgType, @Field("friendUserId") int friendUserId);


    /**
     * 发现页的视频的的
     */
    @POST
    l_2<FoundModel> getTimeTravelFindVideoList(@Url String url);

    /**
     * Any null argument is left out of the form, so the server sees only the fields that were
     * given.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/user/reportAndBlacklist")
    l_2<BaseBean> reportAndBlacklist(@Field("friendUserId") String friendUserId,
                                     @Field("type") String type,
                                     @Field("reportType") String reportType,
                                     @Field("reportDes") String reportDes,
                                     @Field("videoId") String videoId);

    /**
     * Sends friendUserId, type and reportType under the same names as reportAndBlacklist.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/user/cancelBlacklist")
    l_2<BaseBean> cancelBlacklist(@Field("friendUserId") String friendUserId, @Field("type") String type, @Field("reportType") String reportType);


    /**
     * Takes no parameters, so the POST goes out with an empty body.
     */
    @POST("growAlong/v1/api/timeTravel/closeTimeTravel")
    l_2<BaseBean> closeTimeTravel();

    /**
     * Same endpoint as closeTimeTravel, but this returns a plain retrofit2.Call. Nothing is sent
     * until execute() or enqueue() is called, and a Call instance runs only once, so use clone()
     * for a retry.
     */
    @POST("growAlong/v1/api/timeTravel/closeTimeTravel")
    Call<BaseBean> closeTimeTravelActivity();


    /**
     * No parameters, so the POST body is empty.
     */
    @POST("growAlong/v1/api/timeTravel/openTimeTravel")
    l_2<OpenTimeTravelModel> openTimeTravel();


    @FormUrlEncoded
    @POST("growAlong/v1/api/impression/saveImpressionMsg")
    l_2<ImpressionModel> saveImpressionMsg(@Field("answerTxt") String answerTxt,
                                           @Field("friendUserId") String friendUserId
    );

    /**
     * The endpoint comes from url. friendUserId is the only form field.
     */
    @FormUrlEncoded
    @POST
    l_2<ImpressionModel> getImpressionMsgList(@Url String url, @Field("friendUserId") String friendUserId);


    @POST("growAlong/v1/api/videoTag/getTagTypeList")
    l_2<TagTypeModel> getTagTypeList();

    /**
     * No parameters, so the POST body is empty.
     */
    @POST("growAlong/v1/api/videoTag/getTagTypeSelectList")
    l_2<TagTypeSelectModel> getTagTypeSelectList();

    @FormUrlEncoded
    @POST("growAlong/v1/api/bestFriend/addBestFriend")
    l_2<BestFriendBallModel> addBestFriend(@Field("friendUserId") String friendUserId);

    /**
     * Endpoint comes from url, with an empty POST body.
     */
    @POST
    l_2<AddBestFriendModel> getAddBestFriendList(@Url String url);

    /**
     * id is a boxed Long, so null sends a form with no id field.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/bestFriend/delBestFriend")
    l_2<BaseBean> delBestFriend(@Field("id") Long id);

    /**
     * attentionConfirm sends the same two field names.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/friend/attentionV2")
    l_2<AttentionModel> attentionV2(@Field("userId") String userId, @Field("friendUserId") String friendUserId);


    /**
     * Same two fields as attentionV2 but a different path.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/friend/attentionConfirm")
    l_2<AttentionModel> attentionConfirm(@Field("userId") String userId, @Field("friendUserId") String friendUserId);

    @FormUrlEncoded
    @POST("growAlong/v1/api/friend/unsubscribe")
    l_2<BaseBean> unsubscribe(@Field("friendUserId") String friendUserId);

    @FormUrlEncoded
    @POST("growAlong/v1/api/friend/updateChatStatus")
    l_2<BaseBean> updateChatStatus(@Field("userId") String userId,
                                   @Field("friendUserId") String friendUserId,
                                   @Field("chatStatus") String chatStatus);

    @FormUrlEncoded
    @POST("growAlong/v1/api/friend/getFriendStatusInfo")
    l_2<FriendStatusInfoModel> getFriendStatusInfo(@Field("friendUserId") String friendUserId);


    @POST("growAlong/v1/api/friend/applyMoreFriend")
    l_2<BaseBean> applyMoreFriend();


    /**
     * Returns a plain Call that the caller must execute or enqueue. Each instance runs only once.
     */
    @POST("growAlong/v1/api/gift/applyGiftExchange")
    Call<BaseBean> applyGiftExchange();



    /**
     * Both values are primitive long and are always sent, including 0.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/gift/buyGifts")
    l_2<BuyGiftsModel> buyGifts(@Field("giftSize") long giftSize,
                                @Field("giftId") long giftId);

    @FormUrlEncoded
    @POST("growAlong/v1/api/gift/giftBoostLikes")
    l_2<BoostLikesModel> giftBoostLikes(@Field("friendUserId") String friendUserId);

    @FormUrlEncoded
    @POST("growAlong/v1/api/gift/getPurchasedGiftsList")
    l_2<PurchasedGiftsModel> getPurchasedGiftsList(@Field("giftType") String giftType);

    /**
     * recId is a primitive int and is always present. The String fields drop out when null.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/gift/sendExpression")
    l_2<BaseBean> sendExpression(@Field("type") String type,
                                 @Field("recId") int recId,
                                 @Field("recType") String recType,
                                 @Field("friendUserId") String friendUserId);


    /**
     * giftId is a primitive long and is always present. videoId and friendUserId drop out when
     * null.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/gift/givingGiftsV2")
    l_2<GivingGiftModel> givingGiftsV2(@Field("giftId") long giftId,
                                       @Field("videoId") String videoId,
                                       @Field("friendUserId") String friendUserId);

    @FormUrlEncoded
    @POST("growAlong/v1/api/gift/getGiftInfoList")
    l_2<GiftInfoModel> getGiftInfoList(@Field("queryType") String queryType);

    /**
     * Endpoint comes from url, with an empty POST body.
     */
    @POST
    l_2<GiftModel> getMyReceiveGiftInfoList(@Url String url);

    @POST("growAlong/v1/api/friend/getFriendOLK")
    l_2<TLPListModel> getFriendOLK();

    /**
     * friendOLKList is a single String field, so any list must be encoded into one string before
     * the call.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/friend/saveFriendOLK")
    l_2<TLPListModel> saveFriendOLK(@Field("friendOLKList") String friendOLKList);

    /**
     * The path starts with "frogVideoPond/" instead of "norteNia/" but still resolves against the
     * same base URL.
     */
    @FormUrlEncoded
    @POST("frogVideoPond/api/v1/user/video/getUserNewsVlogVideoList")
    l_2<FriendVLogModel> getUserNewsVlogVideoList(@Field("friendUserId") String friendUserId);

    /**
     * Same response model as getUserNewsVlogVideoList, but from a different service path.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/vlog/getFriendVlogListV2")
    l_2<FriendVLogModel> getFriendVlogList(@Field("friendUserId") String friendUserId);

    @POST("growAlong/v1/api/userCards/getUserAuthCardsList")
    l_2<SocialCardGetModel> getUserAuthCardsList();


    @FormUrlEncoded
    @POST("growAlong/v1/api/userRecStats/save")
    l_2<BaseBean> userRecStatsSave(@Field("typeCode") String typeCode, @Field("deviceId") String deviceId);

    @FormUrlEncoded
    @POST("growAlong/v1/api/index/getSnatchLampUserInfo")
    l_2<SnatchLampModel> getSnatchLampUserInfo(@Field("queryFlag") String queryFlag);

    /**
     * No parameters, so the POST body is empty.
     */
    @POST("growAlong/v1/api/index/snatchLamp")
    l_2<SnatchModel> snatchLamp();

    @FormUrlEncoded
    @POST("growAlong/v1/api/shake/saveUserShake")
    l_2<BaseBean> saveUserShake(@Field("friendUserId") String friendUserId);

    /**
     * friendUserId is the only form field. The path comes from url.
     */
    @FormUrlEncoded
    @POST
    l_2<FriendGiftBoostModel> getFriendGiftBoostList(@Url String url, @Field("friendUserId") String friendUserId);

    @POST("growAlong/v1/api/index/getIndexFriendNewMsgList")
    l_2<FriendNewMsgListModel> getIndexFriendNewMsgList();

    @POST("growAlong/v1/api/index/getIndexFriendListInfo")
    l_2<BaseBean<BestFriendModel>> getIndexFriendListInfo();

    @FormUrlEncoded
    @POST("growAlong/v1/api/index/delAddFriendRequest")
    l_2<BaseBean> delAddFriendRequest(@Field("msgId") String msgId,
                                      @Field("msgType") String msgType,
                                      @Field("friendUserId") String friendUserId);

    @FormUrlEncoded
    @POST("growAlong/v1/api/friend/sendLookHistoryTip")
    l_2<BaseBean> sendLookHistoryTip(@Field("friendUserId") String friendUserId);

    @FormUrlEncoded
    @POST("growAlong/v1/api/friend/getWhatsUpStatus")
    l_2<WhatsUpStatusModel> getWhatsUpStatus(@Field("friendUserId") String friendUserId);

    @POST("growAlong/v1/api/timeTravel/getIndexTimeTravelInfo")
    l_2<TravelModel> getIndexTimeTravelInfo();

    @FormUrlEncoded
    @POST("growAlong/v1/api/index/indexMsgUnreadNumber")
    l_2<IndexMsgUnreadNumberModel> indexMsgUnreadNumber(@Field("queryType") String queryType);

    @FormUrlEncoded
    @POST("growAlong/v1/api/leaderboard/getLeaderboardList")
    l_2<LeaderBoardModel> getLeaderboardList(@Field("queryType") String queryType);

    @FormUrlEncoded
    @POST("growAlong/v1/api/share/getShareData")
    l_2<ShareMessageModel> getShareData(@Field("friendUserId") String friendUserId, @Field("videoId") String videoId);

    @FormUrlEncoded
    @POST("growAlong/v1/api/share/shareAdd")
    l_2<ShareAddModel> shareAdd(@Field("friendUserId") String friendUserId,
                                @Field("shareType") String shareType,
                                @Field("shareId") String shareId);

    /**
     * friendDayList travels as one String field, so a list has to be encoded by the caller.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/share/shareAddDay")
    l_2<ShareAddDayModel> shareAddDay(@Field("friendDayList") String friendDayList);

    @FormUrlEncoded
    @POST("growAlong/v1/api/common/msg/getMsgBoxInfo")
    l_2<MsgBoxInfo> getMsgBoxInfo(@Field("type")String type);

    @POST("growAlong/v1/api/user/getMsgUnreadSize")
    l_2<MsgUnreadSizeModle> getMsgUnreadSize();

    /**
     * Not the same endpoint as getChatList, which posts to friend/getFriendList. This one uses the
     * user/ path and returns FriendListModel.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/user/getFriendList")
    l_2<FriendListModel> getFriendList(@Field("userId")String userId);

    @FormUrlEncoded
    @POST("growAlong/v1/api/user/getHelpVideo")
    l_2<HelpVideoBean> getHelpVideo(@Field("type") String type, @Field("dpi") String dpi);

    @POST("growAlong/v1/api/user/getToolkitTxt")
    l_2<ViewerToolkitGetModel> getToolkitTxt();

    /**
     * Null arguments are dropped from the form rather than sent as empty strings.
     * saveToolkitTxtUrl posts to this same path with a different set of field names.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/user/saveToolkitTxt")
    l_2<BaseBean> saveToolkitTxt(@Field("id") String id,
                                 @Field("toolkitType") String toolkitType,
                                 @Field("giftTxt") String giftTxt,
                                 @Field("friendTxt") String friendTxt,
                                 @Field("bombTxt") String bombTxt,
                                 @Field("likeTxt") String likeTxt);

    /**
     * Same path as saveToolkitTxt, but it sends the *Url field names instead of the text ones.
     * Null arguments are dropped from the form, so a call can send only some of the four.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/user/saveToolkitTxt")
    l_2<BaseBean> saveToolkitTxtUrl(@Field("id") String id,
                                    @Field("toolkitType") String toolkitType,
                                    @Field("giftTxtUrl") String giftTxtUrl,
                                    @Field("friendTxtUrl") String friendTxtUrl,
                                    @Field("bombTxtUrl") String bombTxtUrl,
                                    @Field("likeTxtUrl") String likeTxtUrl);

    @FormUrlEncoded
    @POST("growAlong/v1/api/user/delToolkitTxt")
    l_2<BaseBean> delToolkitTxt(@Field("id") String id, @Field("toolkitType") String toolkitType);

    @FormUrlEncoded
    @POST("growAlong/v1/api/user/readMsg")
    l_2<BaseBean> readMsg(@Field("type")String type);

    /**
     * The only path here under "v2". The response wraps an Amplify DataStore model in BaseBean.
     */
    @FormUrlEncoded
    @POST("growAlong/v2/api/user/createDesktopComponents")
    l_2<BaseBean<UserDynamicMessage>> createDesktopComponents(@Field("type")String type);


    /**
     * Same endpoint as firstLoginMsg. The only difference is the single field sent: clickId here,
     * dataType there. A null argument leaves the form with no fields at all.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/common/easemob/send")
    Call<BaseBean> firstLoginMsgRobot(@Field("clickId")String clickId);

    /**
     * Shares its path with firstLoginMsgRobot. Returns a plain Call, so the request is sent only
     * when the caller runs it.
     */
    @FormUrlEncoded
    @POST("growAlong/v1/api/common/easemob/send")
    Call<BaseBean> firstLoginMsg(@Field("dataType")String dataType);

    /**
     * Identical in shape to saveBootAnimationFlag. Which endpoint is hit depends only on url.
     */
    @POST
    l_2<BaseBean<BootAnimationFlagBean>> getBootAnimationFlag(@Url String url);

    /**
     * Same signature as getBootAnimationFlag. The url passed decides the endpoint.
     */
    @POST
    l_2<BaseBean<BootAnimationFlagBean>> saveBootAnimationFlag(@Url String url);

}
