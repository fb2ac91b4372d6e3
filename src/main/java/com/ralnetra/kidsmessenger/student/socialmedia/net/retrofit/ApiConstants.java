/*
 * Holds the app's server endpoints as string constants. Most are relative paths under the
 * growAlong/, frogVideoPond/ or norteNia/ prefixes, or are /v1/… .do paths. There is also one
 * absolute page URL, one page path and one value that is not a path. The class stores only
 * strings: the HTTP method, parameters and base host come from the code that reads them. Under
 * Retrofit's rules, a full URL is used unchanged, a path with a leading slash resolves against the
 * base URL's host root, and a path without one resolves against the base URL's own path.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit;

/**
 * Each field is a compile-time constant, so the Java compiler copies its value into every class
 * that reads it; a changed value reaches a caller only when that caller is recompiled.
 */
public class ApiConstants {


    /*-----------------------------------------------------test-------------------------------------------------------------*/
    public static final String testUtl = "";


    //问题反馈跳转页
    public static final String faq = "https://help-site.example/faq/";
    /**
     * Unlike faq above, this is only a path that begins with a slash and ends in .html and names
     * no host, so code that opens it must put a scheme and host in front of it.
     */
    public static final String agreement = "/agreement.html";


    /*-----------------------------------------------------公共接口-------------------------------------------------------------*/

//    上传视频
    public static final String sendVideo = "growAlong/v1/api/video/saveVideo";
    /**
     * saveVideoV2 and sendVideo differ only in their final segment, so they are two separate
     * server paths; nothing here chooses between them, and each caller picks the upload endpoint
     * it sends to.
     */
    public static final String saveVideoV2 = "growAlong/v1/api/video/saveVideoV2";

//    获取tag的视频列表（分页）
    public static final String getPondTagVideoList = "frogVideoPond/api/v1/video/Pond/getPondTagVideoList";


    //获取视频播放信息
    public static final String getVideoPlayInfo = "growAlong/v1/api/video/getVideoPlayInfo";
    //获取视频播放信息老接口
    public static final String getVideoPlayInfoOld = "growAlong/v1/api/video/getVideoPlayInfo";
    /**
     * getVideoPlayUrl shares the growAlong/v1/api/video/ directory with the play-info entries
     * above but ends in a different segment, so it is its own endpoint with its own response.
     */
    public static final String getVideoPlayUrl = "growAlong/v1/api/video/getVideoPlayUrl";
    //    手机验证码登陆
    public static final String getPhoneCode = "growAlong/v1/api/common/sendSms";
    //    手机验证码登陆
    public static final String loginForPhoneNumber = "growAlong/v1/api/user/login";
    //退出登录
    public static final String logout = "growAlong/v1/api/user/logout";
    public static final String register = "growAlong/v1/api/user/register";
    //验证码验证
    public static final String checkCode = "growAlong/v1/api/common/checkCode";
    //获取用户信息
    public static final String getUser = "growAlong/v1/api/user/getUser";
    //获取最新版本号
    public static final String latestVersion = "growAlong/v1/api/version/getVersion";
    //视频点赞
    public static final String addVideoLike = "growAlong/v1/api/video/addVideoLike";
    //视频点赞取消
    public static final String delVideoLike = "growAlong/v1/api/video/delVideoLike";
    /**
     * saveVideoQA, getVideoQAList and handlingVideoQA further down are the three entries in the
     * growAlong/v1/api/videoQA/ directory.
     */
    public static final String saveVideoQA = "growAlong/v1/api/videoQA/saveVideoQA";
    //获取提问弹窗列表
    public static final String getVideoQAList = "growAlong/v1/api/videoQA/getVideoQAList";
    //更新用户信息
    public static final String updateUserInfo = "/v1/user/update.do";
    //获取用户信息
    public static final String getUserInfo = "/v1/user/get.do";
    //完善注册信息
    public static final String perfectUserInfo = "growAlong/v1/api/user/saveUserInfo";
    /**
     * sendMailSms sits in growAlong/v1/api/common/ beside sendSms, checkCode, sendSmsV3 and
     * validSmsCode; each of these is a separate path even though their names overlap.
     */
    public static final String sendMailSms = "growAlong/v1/api/common/sendMailSms";
    //重置密码
    public static final String resetPassWord = "growAlong/v1/api/user/resetPassWord";
    //获取课程列表
    public static final String courseList = "/v1/user/getMyCourse.do";
    //课程信息
    public static final String courseDetailList = "/v1/course/get.do";
    //获取课程所有素材
    public static final String courseMaterialList = "/v1/course/material.do";
    public static final String getUserList = "/v1/user/getUserList.do";
    //im登录
    public static final String loginForIM = "/v1/user/getUserSig.do";
    /**
     * getRoom and loginForIM belong to the same .do family as getUserList, so the base-URL rule
     * given there applies to them too.
     */
    public static final String getRoom = "/v1/user/getRoom.do";
    /**
     * Unlike the entries around it, this value has no slash and ends in an underscore, so it is
     * not one of the endpoint paths.
     */
    public static final String yunXinIMAccidActive = "frog_prod_";
    //获取好友列表
    public static final String getFriendList = "growAlong/v1/api/user/getFriendList";
    //获取好友动态列表接口
    public static final String getFriendFeedList = "growAlong/v1/api/index/getFriendFeedList";
    //获取陌生人动态列表
    public static final String getStrangerFeedList = "growAlong/v1/api/index/getStrangerFeedList";
    /**
     * getFriendOLK and saveFriendOLK share the growAlong/v1/api/friend/ directory and the same
     * trailing name, and differ only in their get/save verb.
     */
    public static final String getFriendOLK = "growAlong/v1/api/friend/getFriendOLK";
    public static final String saveFriendOLK = "growAlong/v1/api/friend/saveFriendOLK";
    /**
     * saveRec sits one level deeper than the other common entries, under common/log/, so the extra
     * segment has to stay in the path.
     */
    public static final String saveRec = "growAlong/v1/api/common/log/saveRec";
    public static final String userRecStatsSave = "growAlong/v1/api/userRecStats/save";
    /**
     * indexMsgUnreadNumber opens the growAlong/v1/api/index/ group that the following index
     * message entries share.
     */
    public static final String indexMsgUnreadNumber = "growAlong/v1/api/index/indexMsgUnreadNumber";
    //首页好友、陌生人、系统动态消息置为已读
    public static final String readIndexMsg = "growAlong/v1/api/index/readIndexMsg";

    public static final String getIndexFriendNewMsgList = "growAlong/v1/api/index/getIndexFriendNewMsgList";
    public static final String getIndexFriendListInfo = "growAlong/v1/api/index/getIndexFriendListInfo";
    public static final String getSysMsgList = "growAlong/v1/api/index/getSysMsgList";
    /**
     * The index message list appears here as a plain path and as V2 and V4 variants, with a
     * recommendation list in V2 only. The suffix is part of the final segment, while the /v1/
     * version segment stays the same, so each variant is its own server path.
     */
    public static final String getIndexMsgList = "growAlong/v1/api/index/getIndexMsgList";
    public static final String getIndexMsgListV2 = "growAlong/v1/api/index/getIndexMsgListV2";
    public static final String getIndexMsgListV4 = "growAlong/v1/api/index/getIndexMsgListV4";
    public static final String getIndexMsgRecListV2 = "growAlong/v1/api/index/getIndexMsgRecListV2";
    //系通、好友动态信息、陌生人动态至置为已读
    public static final String readMsg = "growAlong/v1/api/user/readMsg";
    //获取空间直播信息接口
    public static final String getVlogVideo = "growAlong/v1/api/video/getVlogVideo";
    //获取空间直播列表接口
    public static final String getFriendVlogList = "growAlong/v1/api/vlog/getFriendVlogList";
    //获取新空间直播列表接口
    public static final String getFriendVlogListV2 = "growAlong/v1/api/vlog/getFriendVlogListV2";
    //获取摇一摇好友推荐信息
    public static final String getUserShakeRecUserInfoList = "growAlong/v1/api/shake/getUserShakeRecUserInfoList";
    //保存摇一摇
    public static final String saveUserShake = "growAlong/v1/api/shake/saveUserShake";
    //忽略摇一摇
    public static final String ignoreUserShake = "growAlong/v1/api/shake/ignoreUserShake";
    public static final String getTencentSignature = "growAlong/v1/api/video/getTencentSignature";
    //删帖接口
    public static final String delVideos = "growAlong/v1/api/video/delVideos";
    /**
     * getPassWord sits in growAlong/v1/api/user/ next to resetPassWord, but the two names are
     * separate paths.
     */
    public static final String getPassWord = "growAlong/v1/api/user/getPassWord";
    public static final String sendFriendVideo = "growAlong/v1/api/video/sendFriendVideo";
    //获取friendUserId的信息
    public static final String getFriendUser = "growAlong/v1/api/user/getFriendUser";
    public static final String getUserAuthCardsList = "growAlong/v1/api/userCards/getUserAuthCardsList";
    //获取工具包模板
    public static final String getToolkitTxt = "growAlong/v1/api/user/getToolkitTxt";
    public static final String getMsgInfo = "growAlong/v1/api/user/getMsgInfo";
    //删除工具包模板
    public static final String delToolkitTxt = "growAlong/v1/api/user/delToolkitTxt";
    /**
     * Under frogVideoPond the order is api/v1, the reverse of growAlong's v1/api, so a path moved
     * from one prefix to the other must switch the order of these two segments as well.
     */
    public static final String getUserPondVideoList = "frogVideoPond/api/v1/video/Pond/getUserPondVideoList";
    public static final String saveVideoBirthday = "growAlong/v1/api/videoPond/saveVideoBirthday";
    //修改工具包记录
    public static final String saveToolkitTxt = "growAlong/v1/api/user/saveToolkitTxt";
    public static final String getMsgBoxInfo = "growAlong/v1/api/common/msg/getMsgBoxInfo";
    public static final String sendVideoStart = "growAlong/v1/api/video/sendVideoStart";
    //发佈自己的帖子
    public static final String sendToVlog = "growAlong/v1/api/video/sendToVlog";
    public static final String getMatchUserVideoList = "growAlong/v1/api/video/getMatchUserVideoList";
    /**
     * getUserVlogVideoList and getUserVlogCreateVideoList live under
     * frogVideoPond/api/v1/user/video/, while getUserVlogVideoListV2 on the line after lives under
     * growAlong/v1/api/video/. The V2 name sits under a different service prefix, not only a
     * different version.
     */
    public static final String getUserVlogVideoList = "frogVideoPond/api/v1/user/video/getUserVlogVideoList";
    public static final String getUserVlogCreateVideoList = "frogVideoPond/api/v1/user/video/getUserVlogCreateVideoList";
    public static final String getUserVlogVideoListV2 = "growAlong/v1/api/video/getUserVlogVideoListV2";
    //获取tag的tag类型
    public static final String getTagTypeList = "growAlong/v1/api/videoTag/getTagTypeList";
    //获取tag的标签和对应的视频
    public static final String getTagList = "growAlong/v1/api/videoTag/getTagList";
    /**
     * getTagSubList completes the three growAlong/v1/api/videoTag/ reads with getTagTypeList and
     * getTagList; getTagTypeSelectList, further down, is a fourth path in the same directory.
     */
    public static final String getTagSubList = "growAlong/v1/api/videoTag/getTagSubList";
    //获取tag的视频列表（分页）
    public static final String getUserPondTagVideoList = "frogVideoPond/api/v1/video/Pond/getUserPondTagVideoList";
    /**
     * Both v1 and v2 appear as the second segment under growAlong/, so the version is set for each
     * entry and not for the whole class; this one uses v2.
     */
    public static final String getUserMentionMsgPageList = "growAlong/v2/api/mention/getUserMentionMsgPageList";
    //创建桌面组件
    public static final String createDesktopComponents = "growAlong/v2/api/user/createDesktopComponents";
    //获取录音信息
    public static final String getVideoRecordInfo = "growAlong/v1/api/video/getVideoRecordInfo";
    public static final String getFindTagVideoListV2 = "growAlong/v1/api/videoPond/getFindTagVideoListV2";

    //    获取用户更多帖子信息
    public static final String getUserCorrelationSubVideoPageList = "growAlong/v2/api/correlation/getUserCorrelationSubVideoPageList";
    //    获取用户衍生同一个主贴的videoList列表
    public static final String getCorrelationSubVideoPageList = "frogVideoPond/api/v1/user/video/getCorrelationSubVideoPageList";
    //    获取用户同一个树的Create的videoList列表
    public static final String getCorrelationSubCreateVideoList = "frogVideoPond/api/v1/user/video/getCorrelationSubCreateVideoList";
    //    获取用户空间动态页面信息
    public static final String getUserNewsVlogVideoList = "frogVideoPond/api/v1/user/video/getUserNewsVlogVideoList";
    /**
     * The read and unread lists end in …ReadList and …UnreadList after the same
     * getUserNewsVlogVideo stem, and both are distinct from getUserNewsVlogVideoList just above.
     */
    public static final String userVlogReadList = "frogVideoPond/api/v1/user/video/getUserNewsVlogVideoReadList";
    public static final String userVlogUnReadList = "frogVideoPond/api/v1/user/video/getUserNewsVlogVideoUnreadList";
    //删除用户空间动态
    public static final String delUserCorrelationSubVideo = "growAlong/v2/api/correlation/delUserCorrelationSubVideo";
    //设置空间动态已读
    public static final String saveNewsVlogVideoRead = "frogVideoPond/api/v1/user/video/saveNewsVlogVideoRead";
    //根据videoId获取视频信息
    public static final String getUserVideoPlayInfo = "frogVideoPond/api/v1/user/video/getUserVideoPlayInfo";
    public static final String saveUserAuthCards = "growAlong/v1/api/userCards/saveUserAuthCards";
    //获取发帖的type
    public static final String getTagTypeSelectList = "growAlong/v1/api/videoTag/getTagTypeSelectList";
    /**
     * getVideoCheerList and saveVideoCheer form the read/write pair of the
     * growAlong/v1/api/videoCheer/ directory.
     */
    public static final String getVideoCheerList = "growAlong/v1/api/videoCheer/getVideoCheerList";
    public static final String saveVideoCheer = "growAlong/v1/api/videoCheer/saveVideoCheer";
    public static final String getUserNominatedList = "growAlong/v1/api/multiple/getUserNominatedList";
    //查询看视频记录
    public static final String getUserVideoRepeatedlyList = "frogVideoPond/api/v1/user/video/getUserVideoRepeatedlyList";
    // 小组视频合成
    public static final String multipleSaveVideo = "growAlong/v1/api/multiple/saveVideo";
    // 获取直播小组视频资料
    public static final String getGroupVideoInfo = "growAlong/v1/api/multiple/getGroupVideoInfo";
    /**
     * getGroupVideoMsgList shares growAlong/v1/api/multiple/ with getUserNominatedList,
     * multipleSaveVideo and getGroupVideoInfo.
     */
    public static final String getGroupVideoMsgList = "growAlong/v1/api/multiple/getGroupVideoMsgList";
    public static final String getHelpVideo = "growAlong/v1/api/user/getHelpVideo";
    public static final String getVideoUserInfo = "/growAlong/v2/api/user/getVideoUserInfo";
    /**
     * getPondVideoListOne and getPondVideoList differ only by the trailing One, so a typo between
     * them reaches the other endpoint instead of failing.
     */
    public static final String getPondVideoListOne = "frogVideoPond/api/v1/video/Pond/getPondVideoListOne";
    public static final String getPondVideoList = "frogVideoPond/api/v1/video/Pond/getPondVideoList";
    //视频qa接口
    public static final String handlingVideoQA = "growAlong/v1/api/videoQA/handlingVideoQA";
    public static final String getVlogUserRecList = "growAlong/v1/api/video/getVlogUserRecList";
    //创建订单
    public static final String createOrderV2 = "growAlong/v1/api/order/createOrderV2";
    //订单支付
    public static final String orderPayV2 = "growAlong/v1/api/order/orderPayV2";
    /**
     * Unlike getUserVlogVideoList, this frogVideoPond path has Unread inside the final segment.
     */
    public static final String getUserUnreadVlogVideoList = "frogVideoPond/api/v1/user/video/getUserUnreadVlogVideoList";
    public static final String userRegFriendreceiveFirebaseDynamicSave = "growAlong/v2/api/userRegFriend/receiveFirebaseDynamicSave";
    public static final String getVideoChallengeWord = "growAlong/v1/api/video/getVideoChallengeWord";
    public static final String updateVideoRecRead = "growAlong/v1/api/video/updateVideoRecRead";

    /**
     * This is the only entry under the norteNia/ prefix, and its version is a lowercase _v2 suffix
     * rather than a V2 suffix.
     */
    public static final String getOneFriendList_v2 = "norteNia/v1/api/friend/getOneFriendList_v2";
    public static final String getFriendVideo = "growAlong/v1/api/friend/getFriendVideo";
    /**
     * closeTimeTravel and openTimeTravel are the two state-changing paths of the
     * growAlong/v1/api/timeTravel/ group; the other three timeTravel entries read lists or info.
     */
    public static final String closeTimeTravel = "growAlong/v1/api/timeTravel/closeTimeTravel";
    public static final String openTimeTravel = "growAlong/v1/api/timeTravel/openTimeTravel";
    public static final String getTimeTravelMsgList = "growAlong/v1/api/timeTravel/getTimeTravelMsgList";
    public static final String getTimeTravelFindVideoList = "growAlong/v1/api/timeTravel/getTimeTravelFindVideoList";
    public static final String getIndexTimeTravelInfo = "growAlong/v1/api/timeTravel/getIndexTimeTravelInfo";
    public static final String savePushReg = "growAlong/v1/api/user/savePushReg";
    public static final String getOSSToken = "growAlong/v1/api/video/getOSSToken";
    public static final String sendExpression = "growAlong/v1/api/gift/sendExpression";
    public static final String quickAddList = "growAlong/v1/api/friend/quickAddList";
    public static final String delQuickAdd = "growAlong/v1/api/friend/delQuickAdd";

    public static final String sendLookHistoryTip = "growAlong/v1/api/friend/sendLookHistoryTip";

    public static final String delImpressionMsg = "growAlong/v1/api/impression/delImpressionMsg";

    public static final String sendRequestMsg = "growAlong/v1/api/friend/sendRequestMsg";

    /**
     * removeCollect, addCollect and getMyCollect use the /v1/user/….do form, so the base-URL rule
     * noted for getUserList applies to them too.
     */
    public static final String removeCollect = "/v1/user/cancelCollect.do";
    public static final String addCollect = "/v1/user/collect.do";

    public static final String getMyCollect = "/v1/user/getCollection.do";

    public static final String delRequestMsg = "growAlong/v1/api/friend/delRequestMsg";

    public static final String delAddFriendRequest = "growAlong/v1/api/index/delAddFriendRequest";

    public static final String getFriendsList = "growAlong/v1/api/friend/getFriendsList";

    public static final String getFriendStatusInfo = "growAlong/v1/api/friend/getFriendStatusInfo";

    public static final String getWhatsUpStatus = "growAlong/v1/api/friend/getWhatsUpStatus";

    public static final String unsubscribe = "growAlong/v1/api/friend/unsubscribe";

    public static final String getUserAccBalance = "growAlong/v1/api/user/getUserAccBalance";

    /**
     * getPurchaseList is the only entry under growAlong/v1/api/coursePackage/.
     */
    public static final String getPurchaseList = "growAlong/v1/api/coursePackage/getPurchaseList";

    public static final String getImpressionMsgList = "growAlong/v1/api/impression/getImpressionMsgList";

    public static final String saveImpressionMsg = "growAlong/v1/api/impression/saveImpressionMsg";
    //    屏蔽我的接口
    public static final String reportAndBlacklist = "growAlong/v1/api/user/reportAndBlacklist";
    public static final String cancelBlacklist = "growAlong/v1/api/user/cancelBlacklist";

    public static final String saveUserPhoneBookList = "growAlong/v1/api/friend/saveUserPhoneBookList";

    /**
     * registerAndLoginV2 is a separate path from register and loginForPhoneNumber above.
     */
    public static final String registerAndLoginV2 = "growAlong/v1/api/user/registerAndLoginV2";
    /**
     * The userRegFriend entries sit under growAlong/v2/api/, so their second segment is v2 while
     * their neighbours use v1.
     */
    public static final String smsInviteSave = "growAlong/v2/api/userRegFriend/smsInviteSave";
    public static final String getRegAddFriendList = "growAlong/v2/api/userRegFriend/getRegAddFriendList";
    public static final String getRegAddFriendListV2 = "growAlong/v2/api/userRegFriend/getRegAddFriendListV2";
    public static final String saveAppOnlineTime = "growAlong/v2/api/user/saveAppOnlineTime";
    public static final String saveBootAnimationFlag = "growAlong/v2/api/user/saveBootAnimationFlag";
    public static final String getBootAnimationFlag = "growAlong/v2/api/user/getBootAnimationFlag";
    //    同学录接口
    public static final String getBestFriendOfList = "growAlong/v2/api/user/getBestFriendOfList";
    /**
     * delBestFriend, addBestFriend and getAddBestFriendList are under v1/api/bestFriend/, while
     * getBestFriendOfList just above is under v2/api/user/.
     */
    public static final String delBestFriend = "growAlong/v1/api/bestFriend/delBestFriend";
    public static final String addBestFriend = "growAlong/v1/api/bestFriend/addBestFriend";
    public static final String getAddBestFriendList = "growAlong/v1/api/bestFriend/getAddBestFriendList";
    //    主页私信列表
    public static final String getChatList = "growAlong/v1/api/friend/getFriendList";
    public static final String getRequestFriendMsgList = "growAlong/v1/api/friend/getRequestFriendMsgList";
    public static final String getRequestMsgList = "growAlong/v1/api/friend/getRequestMsgList";
    public static final String getFriendUserList = "growAlong/v1/api/user/getFriendUserList";
    //    用户未读信息
    public static final String getMsgUnreadSize = "growAlong/v1/api/user/getMsgUnreadSize";
    public static final String saveLogOutUser = "growAlong//v2/api/user/saveLogOutUser";
    public static final String getFriendMsgUserListV3 = "growAlong/v1/api/user/getFriendMsgUserListV3";
    public static final String getFriendMsgUserList = "growAlong/v1/api/user/getFriendMsgUserList";
    public static final String getFriendMsgUserListV2 = "growAlong/v1/api/user/getFriendMsgUserListV2";
    public static final String getFriendMsgRecList = "growAlong/v1/api/index/getFriendMsgRecList";
    //第三方登录
    public static final String oauthLogin = "growAlong/v1/api/user/oauthLogin";
    /**
     * getFindVideoListV3 shares growAlong/v1/api/videoPond/ with getFindTagVideoListV2 and
     * saveVideoBirthday, each with its own suffix.
     */
    public static final String getFindVideoListV3 = "growAlong/v1/api/videoPond/getFindVideoListV3";
    public static final String getLeaderboardList = "growAlong/v1/api/leaderboard/getLeaderboardList";
    public static final String getUserAddFriendLeaderboardList = "growAlong/v2/api/leaderboard/getUserAddFriendLeaderboardList";

    public static final String getGiftInfoList = "growAlong/v1/api/gift/getGiftInfoList";
    //    购买礼包编码
    public static final String buyGifts = "growAlong/v1/api/gift/buyGifts";
    //    已购礼包列表
    public static final String getPurchasedGiftsList = "growAlong/v1/api/gift/getPurchasedGiftsList";
    //    已购礼包列表V2
    public static final String getPurchasedGiftsListV2 = "growAlong/v1/api/gift/getPurchasedGiftsListV2";
    //好友之间搜索
    public static final String getUserENameList = "growAlong/v1/api/search/getUserENameList";
    //    添加关注
    public static final String attentionV2 = "growAlong/v1/api/friend/attentionV2";
    public static final String attentionConfirm = "growAlong/v1/api/friend/attentionConfirm";
    //    赠送礼包
    public static final String givingGifts = "growAlong/v1/api/gift/givingGifts";
    /**
     * givingGiftsV2 and givingGifts differ only in the V2 suffix on the last segment.
     */
    public static final String givingGiftsV2 = "growAlong/v1/api/gift/givingGiftsV2";
    public static final String getMutualFriendList = "growAlong/v2/api/user/getMutualFriendList";

    //    接收礼物列表
    public static final String getMyReceiveGiftInfoList = "growAlong/v1/api/gift/getMyReceiveGiftInfoList";
    //    发送验证码
    public static final String sendSmsV3 = "growAlong/v1/api/common/sendSmsV3";
    //    验证码验证
    public static final String validSmsCode = "growAlong/v1/api/common/validSmsCode";
    //    给好友点赞
    public static final String giftBoostLikes = "growAlong/v1/api/gift/giftBoostLikes";
    //    好友获取点赞数量
    public static final String getFriendGiftBoostList = "growAlong/v1/api/gift/getFriendGiftBoostList";
    //申请添加多个好友
    public static final String applyMoreFriend = "growAlong/v1/api/friend/applyMoreFriend";
    //    申请礼物兑换
    public static final String applyGiftExchange = "growAlong/v1/api/gift/applyGiftExchange";
    /**
     * payQuery joins createOrderV2 and orderPayV2 in growAlong/v1/api/order/.
     */
    public static final String payQuery = "growAlong/v1/api/order/payQuery";

    //    同意添加接口
    public static final String acceptLaterUserAddFriend = "growAlong/v2/api/userRegFriend/acceptLaterUserAddFriend";

    //第一次登陆发送消息
    public static final String firstLoginMsg = "growAlong/v1/api/common/easemob/send";
    //隐私政策
    public static final String privacyPolicyAll = "/growAlong/v1/api/agreement/index";
    public static final String privacyPolicy1 = "/growAlong/v1/api/agreement/privacyPolicy";
    public static final String privacyPolicy2 = "/growAlong/v1/api/agreement/userAgreement";
    public static final String getMsgChatStatus = "growAlong/v1/api/friend/getMsgChatStatus";
    public static final String updateChatStatus = "growAlong/v1/api/friend/updateChatStatus";

    /**
     * shareAdd, getShareData and shareAddDay are the entries in growAlong/v1/api/share/.
     */
    public static final String shareAdd = "growAlong/v1/api/share/shareAdd";
    public static final String getShareData = "growAlong/v1/api/share/getShareData";
    public static final String shareAddDay = "growAlong/v1/api/share/shareAddDay";
    /**
     * The two literals are joined at compile time into the single constant
     * "frogVideoPond/api/v1/user/video/getUserUnreadVlogVideoList", so splitting the literal does
     * not change the value.
     */
    public static final String getUserUnreadVlogVideoLists = "frogVideoPond/api" +
            "/v1/user/video/getUserUnreadVlogVideoList";
    /**
     * getSnatchLampUserInfo and snatchLamp pair a read and an action in growAlong/v1/api/index/.
     */
    public static final String getSnatchLampUserInfo = "growAlong/v1/api/index/getSnatchLampUserInfo";
    public static final String snatchLamp = "growAlong/v1/api/index/snatchLamp";

    /**
     * This path has no service prefix, no leading slash and no .do suffix, so it matches neither
     * the growAlong form nor the /v1/….do form.
     */
    public static final String imgUpload = "v1/common/sts-auth";

    /**
     * The private constructor blocks instances; every member is static, so callers read the fields
     * through the class name.
     */
    private ApiConstants() {}
}
