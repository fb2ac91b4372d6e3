/*
 * Holds a signed-in user's account details on top of the inherited UserModel data: session
 * identity, phone number, share links, chat-service credentials, video review state and a few
 * counters. Each field is a plain value read and written through simple accessors, and no method
 * here validates, converts or derives anything. The session id lives in the single field sId,
 * which is reached through both the getSessionId/setSessionId and getsId/setsId pairs, so a write
 * through either pair is seen by both. The fields token, sId, authenticationStatus and frogId are
 * public, so callers can also change them without the setters.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.acount;

/**
 * 类描述 用户的具体账号信息
 */
public class AccountInfo extends UserModel {
    /**
     * Public and also behind getToken/setToken, so direct field writes and setter writes change
     * the same value; null until one of them assigns it.
     */
    public String token;// 用户身份标识
    private String telphone;// 联系电话
    /**
     * Single backing field for the session id; getSessionId and getsId return it, and setSessionId
     * and setsId both overwrite it.
     */
    public String sId;
    private String userInviteLinkUrl;// 分享的邀请链接
    private String userLinkUrl;// 用户链接
    public String authenticationStatus;// 是否已经认证
    private String lookSize;// 浏览量
    private String onlinePopFlag;
    private String onlyFriendFlag;
    private String easemob_token;// 环信的token
    private String easemob_user_name;// 环信的用户名
    private String yunXinIM_token, yunXinIM_accid;//网易云信 IM token
    public String frogId; // 青蛙账号
    private String social; // 社交分享
    private String ambassadorFlag; // 是否要弹出邀请
    /**
     * The review codes are Strings, so compare videoCheckStatus against them with equals rather
     * than ==, because a value built from parsed data need not be the same instance.
     */
    public static final String VIDEO_CHECK_CHECKING = "10", VIDEO_CHECK_PASS = "20", VIDEO_CHECK_FAILED = "31";
    /**
     * Both stay null until their setters run, so a missing review status reads as null, not as any
     * of the codes above.
     */
    private String videoCheckStatus, videoCheckStatusMsg; // 随机录像的审核状态

    /**
     * As an int, this defaults to 0 when never set, so an unset index cannot be told apart from an
     * explicit 0.
     */
    private int guideVideoIndex; // 指导视频的下标
    /**
     * Kept as text; nothing here parses it, so a caller wanting a number must parse it and handle
     * null or a malformed value.
     */
    private String balanceSum; // 收益
    private int gameVideoIndex; // 游戏视频的下标
    private String upImgSite;
    private int guideVideoWheel;

    public String getToken() {
        return token;
    }

    public String getTelphone() {
        return telphone;
    }

    /**
     * Same field and result as getsId.
     */
    public String getSessionId() {
        return sId;
    }

    public String getUserInviteLinkUrl() {
        return userInviteLinkUrl;
    }

    public String getUserLinkUrl() {
        return userLinkUrl;
    }

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public String getLookSize() {
        return lookSize;
    }

    public String getOnlinePopFlag() {
        return onlinePopFlag;
    }

    public String getOnlyFriendFlag() {
        return onlyFriendFlag;
    }

    public String getEasemob_token() {
        return easemob_token;
    }

    public String getEasemob_user_name() {
        return easemob_user_name;
    }

    public String getYunXinIM_token() {
        return yunXinIM_token;
    }

    public String getYunXinIM_accid() {
        return yunXinIM_accid;
    }

    public String getFrogId() {
        return frogId;
    }

    public String getAmbassadorFlag() {
        return ambassadorFlag;
    }

    public String getSocial() {
        return social;
    }

    public String getBalanceSum() {
        return balanceSum;
    }


    public String getVideoCheckStatus() {
        return videoCheckStatus;
    }

    public int getGuideVideoIndex() {
        return guideVideoIndex;
    }



    public int getGameVideoIndex() {
        return gameVideoIndex;
    }

    public String getUpImgSite() {
        return upImgSite;
    }

    public int getGuideVideoWheel() {
        return guideVideoWheel;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    /**
     * Alias of getSessionId; both read sId.
     */
    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    /**
     * Same effect as setsId; whichever runs last decides the value both getters return.
     */
    public void setSessionId(String sId) {
        this.sId = sId;
    }

    public void setUserInviteLinkUrl(String userInviteLinkUrl) {
        this.userInviteLinkUrl = userInviteLinkUrl;
    }

    public void setUserLinkUrl(String userLinkUrl) {
        this.userLinkUrl = userLinkUrl;
    }

    public void setAuthenticationStatus(String authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public void setLookSize(String lookSize) {
        this.lookSize = lookSize;
    }

    public void setOnlinePopFlag(String onlinePopFlag) {
        this.onlinePopFlag = onlinePopFlag;
    }

    public void setOnlyFriendFlag(String onlyFriendFlag) {
        this.onlyFriendFlag = onlyFriendFlag;
    }

    public void setEasemob_token(String easemob_token) {
        this.easemob_token = easemob_token;
    }

    public void setFrogId(String frogId) {
        this.frogId = frogId;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public void setBalanceSum(String balanceSum) {
        this.balanceSum = balanceSum;
    }

    public void setAmbassadorFlag(String ambassadorFlag) {
        this.ambassadorFlag = ambassadorFlag;
    }

    public void setVideoCheckStatus(String videoCheckStatus) {
        this.videoCheckStatus = videoCheckStatus;
    }

    public String getVideoCheckStatusMsg() {
        return videoCheckStatusMsg;
    }



    /**
     * Stores the value as given; nothing here checks it against a range, so a negative index is
     * accepted.
     */
    public void setGuideVideoIndex(int guideVideoIndex) {
        this.guideVideoIndex = guideVideoIndex;
    }



    public void setGameVideoIndex(int gameVideoIndex) {
        this.gameVideoIndex = gameVideoIndex;
    }

    public void setEasemob_user_name(String easemob_user_name) {
        this.easemob_user_name = easemob_user_name;
    }

    public void setVideoCheckStatusMsg(String videoCheckStatusMsg) {
        this.videoCheckStatusMsg = videoCheckStatusMsg;
    }

    public void setGuideVideoWheel(int guideVideoWheel) {
        this.guideVideoWheel = guideVideoWheel;
    }

    public void setUpImgSite(String upImgSite) {
        this.upImgSite = upImgSite;
    }
}
