/*
 * Keeps the signed-in student's account in one private SharedPreferences file, with a cached
 * AccountInfo held by a singleton created on first use. saveAccountInfoFormModel writes a server
 * model into the file and rebuilds the cache from disk. getAccountInfo and getUserInfoModel serve
 * the cache and reload it when it is missing, and logout blanks the stored values and drops the
 * cache. Static getters and setters open the same file from any Context, so they see the same
 * values without the singleton. Login state has two sources: isLogin checks the stored session and
 * token plus the Preferences account, while isSwitchLogin checks only the separate is_login flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.acount;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.preference.Preferences;

public class AccountManager {
    /**
     * Each constant is a key inside the preferences file. Changing a string value leaves data
     * saved under the old key unread, so existing installs would get the defaults.
     */
    private static final String AUTHENTICATIONSTATUS = "authenticationStatus";
    private static final String BIRTHDAY = "birthday";
    private static final String CNAME = "cname";
    private static final String COUNTRY1 = "country1";
    private static final String ENAME = "ename";
    private static final String GRADE = "grade";
    private static final String HEAD_IMG_URL = "head_img_url";
    private static final String LOCARION = "location";
    private static final String ONLINEPOPFLAG = "onlinePopFlag";
    private static final String PARENT_ID = "parent_id";
    private static final String GENDER = "gender";
    private static final String SCHOOL = "school";
    private static final String REG_TIME = "reg_time";
    private static final String USER_HEAD = "user_head";
    private static final String USERNAME = "userName";
    private static final String USER_ID = "user_id";
    private static final String SESSION_ID = "session_Id";
    private static final String PHONE_NUMBER = "phone_number";
    /**
     * Name of the preferences file itself rather than a key inside it. Every method, static or
     * not, opens the file by this name, so all of them share one store.
     */
    private static final String ACCOUNT_KEY = "account_key";
    private static final String TOKEN = "token";
    private static final String TIME_DIFFERENCE = "time_difference";
    private static final String VIDEO_IMAGE_PATH = "video_image_path";
    private static final String VIDEO_PATH = "video_path";
    private static final String VIDEO_CHECK_STATUS = "videoCheckStatus";
    private static final String VIDEO_CHECK_STATUS_MSG = "videoCheckStatusMsg";
    private static final String KEFU_USERNAME = "kefu_username";
    private static final String KEFU_TOKEN = "kefu_token";
    private static final String ISLOGIN = "is_login";
    private static final String GUIDEVIDEOWHEEL = "guide_video_wheel";
    private static final String GUIDEVIDEOINDEX = "guide_video_index";
    private static final String GAMEVIDEOINDEX = "game_video_index";
    private static final String CONTACT_TXL = "contact_txl";
    private static final String FROG_ID = "frog_id";
    private static final String USER_LINK_URL = "user_link_url";
    private static final String USER_INVITE_LINK_URL = "user_invite_link_url";
    private static final String SOCIAL = "social";
    private static final String AMBASSADOR_FLAG = "ambassador_flag";
    private static final String IM_USER_SIG = "im_user_sig";
    /**
     * Set on the first getInstance call and then reused for the life of the process.
     */
    private static AccountManager sInstance;

    /**
     * In-memory copy of the stored account. It is null until the first read and again after
     * logout, and each reload replaces it whole rather than updating it field by field.
     */
    private AccountInfo mAccountInfo;

    private final SharedPreferences mSharedPreferences;

    private AccountManager(Context context) {
        // Opened from the application object that getInstance passes in, so the singleton holds no
        // Activity.
        mSharedPreferences = context.getSharedPreferences(ACCOUNT_KEY, Context.MODE_PRIVATE);
    }

    /**
     * 获取单例
     *
     * @return
     */
    public static AccountManager getInstance() {
        // On the first call the application object supplies the Context; later calls return the
        // same object.
        if (sInstance == null) {
            sInstance = new AccountManager(SampleApplication.getInstance());
        }

        return sInstance;
    }

    /**
     * 从本地获取用户数据
     *
     * @return
     */
    private AccountInfo getAccountInfoFormLocate() {
        // Builds a fresh object on every call and also stores it in mAccountInfo, so any reference
        // handed out earlier no longer matches the cache. Missing keys fall back to "" for strings
        // and 0 for numbers, which is what a logged-out or fresh install returns. Only the keys
        // read here reach the object: USERNAME, SCHOOL and CONTACT_TXL are written elsewhere but
        // stay on disk only.
        mAccountInfo = new AccountInfo();
        mAccountInfo.setId(mSharedPreferences.getString(USER_ID, ""));
        mAccountInfo.setVideoCheckStatus(mSharedPreferences.getString(VIDEO_CHECK_STATUS, ""));
        mAccountInfo.setVideoCheckStatusMsg(mSharedPreferences.getString(VIDEO_CHECK_STATUS_MSG, ""));
        mAccountInfo.setHeadImgUrl(mSharedPreferences.getString(USER_HEAD, ""));
        mAccountInfo.setSessionId(mSharedPreferences.getString(SESSION_ID, ""));
        mAccountInfo.setToken(mSharedPreferences.getString(TOKEN, ""));
        mAccountInfo.setTelphone(mSharedPreferences.getString(PHONE_NUMBER, ""));
        mAccountInfo.setVcrUrl(mSharedPreferences.getString(VIDEO_PATH, ""));
        mAccountInfo.setVcrImgUrl(mSharedPreferences.getString(VIDEO_IMAGE_PATH, ""));
        mAccountInfo.setTimeDifference(mSharedPreferences.getLong(TIME_DIFFERENCE, 0));
        mAccountInfo.setBirthday(mSharedPreferences.getString(BIRTHDAY, ""));
        mAccountInfo.setcName(mSharedPreferences.getString(CNAME, ""));
        mAccountInfo.setCountry(mSharedPreferences.getString(COUNTRY1, ""));
        mAccountInfo.seteName(mSharedPreferences.getString(ENAME, ""));
        mAccountInfo.setGender(mSharedPreferences.getInt(GENDER, 0));
        mAccountInfo.setGrade(mSharedPreferences.getString(GRADE, ""));
        // This is the second write of the head URL, so the HEAD_IMG_URL value replaces the
        // USER_HEAD value read above and decides the result.
        mAccountInfo.setHeadImgUrl(mSharedPreferences.getString(HEAD_IMG_URL, ""));
        mAccountInfo.setParentalId(mSharedPreferences.getString(PARENT_ID, ""));
        mAccountInfo.setLocation(mSharedPreferences.getString(LOCARION, ""));
        mAccountInfo.setReg_time(mSharedPreferences.getString(REG_TIME, ""));
        mAccountInfo.setEasemob_token(mSharedPreferences.getString(KEFU_TOKEN, ""));
        mAccountInfo.setEasemob_user_name(mSharedPreferences.getString(KEFU_USERNAME, ""));
        mAccountInfo.setGuideVideoWheel(mSharedPreferences.getInt(GUIDEVIDEOWHEEL, 0));
        mAccountInfo.setGuideVideoIndex(mSharedPreferences.getInt(GUIDEVIDEOINDEX, 0));
        mAccountInfo.setGameVideoIndex(mSharedPreferences.getInt(GAMEVIDEOINDEX, 0));
        mAccountInfo.setOnlinePopFlag(mSharedPreferences.getString(ONLINEPOPFLAG, ""));
        mAccountInfo.setAuthenticationStatus(mSharedPreferences.getString(AUTHENTICATIONSTATUS, ""));
        mAccountInfo.setFrogId(mSharedPreferences.getString(FROG_ID, ""));
        mAccountInfo.setUserLinkUrl(mSharedPreferences.getString(USER_LINK_URL, ""));
        mAccountInfo.setUserInviteLinkUrl(mSharedPreferences.getString(USER_INVITE_LINK_URL, ""));
        mAccountInfo.setSocial(mSharedPreferences.getString(SOCIAL, ""));
        mAccountInfo.setAmbassadorFlag(mSharedPreferences.getString(AMBASSADOR_FLAG, ""));
        return mAccountInfo;
    }

    /**
     * This and the static getters below open the file from the given Context instead of using the
     * singleton. They can run before getInstance and still see what the instance wrote, because
     * Android returns the same preferences object for the same file name within one process.
     */
    public static String getAmbassadorFlag(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(ACCOUNT_KEY, Context.MODE_PRIVATE);
        return mSharedPreferences.getString(AMBASSADOR_FLAG, "");
    }

    public static String getUserLinkUrl(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(ACCOUNT_KEY, Context.MODE_PRIVATE);
        return mSharedPreferences.getString(USER_LINK_URL, "");
    }

    public static String getUserInviteLinkUrl(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(ACCOUNT_KEY, Context.MODE_PRIVATE);
        return mSharedPreferences.getString(USER_INVITE_LINK_URL, "");
    }

    public static String getSocial(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(ACCOUNT_KEY, Context.MODE_PRIVATE);
        return mSharedPreferences.getString(SOCIAL, "");
    }

    /**
     * 获取sessionId
     *
     * @param context
     * @return
     */
    public static String getSessionId(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(ACCOUNT_KEY, Context.MODE_PRIVATE);
        return mSharedPreferences.getString(SESSION_ID, "");
    }

    /**
     * 获取token
     *
     * @param context
     * @return
     */
    public static String getToken(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(ACCOUNT_KEY, Context.MODE_PRIVATE);
        return mSharedPreferences.getString(TOKEN, "");
    }


    /**
     * 获取引导视频标记
     *
     * @param context
     * @return
     */
    public static int getGuidevideowheel(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(ACCOUNT_KEY, Context.MODE_PRIVATE);
        return mSharedPreferences.getInt(GUIDEVIDEOWHEEL, 0);
    }

    /**
     * 设置引导视频标记
     *
     * @param context
     */
    public static void setGuidevideowheel(Context context, int i) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(ACCOUNT_KEY, Context.MODE_PRIVATE);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getter in the same process already sees the new value.
        mSharedPreferences.edit().putInt(GUIDEVIDEOWHEEL, i).apply();
    }

    /**
     * 设置引导视频学习进度
     *
     * @param context
     */
    public static void setGuidevideoindex(Context context, int i) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(ACCOUNT_KEY, Context.MODE_PRIVATE);
        // The progress value persists until saveAccountInfoFormModel or logout resets it to 0.
        mSharedPreferences.edit().putInt(GUIDEVIDEOINDEX, i).apply();
    }

    /**
     * 获取引导视频学习进度
     *
     * @param context
     * @return
     */
    public static int getGuidevideoindex(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(ACCOUNT_KEY, Context.MODE_PRIVATE);
        return mSharedPreferences.getInt(GUIDEVIDEOINDEX, 0);
    }

    /**
     * 设置游戏视频学习进度
     *
     * @param context
     */
    public static void setGamevideoindex(Context context, int i) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(ACCOUNT_KEY, Context.MODE_PRIVATE);
        mSharedPreferences.edit().putInt(GAMEVIDEOINDEX, i).apply();
    }

    /**
     * 获取游戏视频学习进度
     *
     * @param context
     * @return
     */
    public static int getGamevideoindex(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(ACCOUNT_KEY, Context.MODE_PRIVATE);
        return mSharedPreferences.getInt(GAMEVIDEOINDEX, 0);
    }

    /**
     * 保存通讯录标记
     *
     * @param context
     */
    public static void saveTXL(Context context, int txl) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(ACCOUNT_KEY, Context.MODE_PRIVATE);
        // getTXL's default of 0 reads the same as never saved, and logout writes 0 back.
        mSharedPreferences.edit().putInt(CONTACT_TXL, txl).apply();
    }

    /**
     * 获取通讯录标记
     *
     * @param context
     * @return
     */
    public static int getTXL(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(ACCOUNT_KEY, Context.MODE_PRIVATE);
        return mSharedPreferences.getInt(CONTACT_TXL, 0);
    }

    /**
     * 获取userID
     *
     * @param context
     * @return
     */
    public static String getUserId(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(ACCOUNT_KEY, Context.MODE_PRIVATE);
        return mSharedPreferences.getString(USER_ID, "");
    }

    /**
     * 获取视频图片url
     *
     * @param context
     * @return
     */
    public static String getVcrImgUrl(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(ACCOUNT_KEY, Context.MODE_PRIVATE);
        return mSharedPreferences.getString(VIDEO_IMAGE_PATH, "");
    }

    /**
     * 获取头像图片url
     *
     * @param context
     * @return
     */
    public static String getHeadImgUrl(Context context) {
        // Reads HEAD_IMG_URL, which setUserHead and saveAccountInfoFormModel both write.
        SharedPreferences mSharedPreferences = context.getSharedPreferences(ACCOUNT_KEY, Context.MODE_PRIVATE);
        return mSharedPreferences.getString(HEAD_IMG_URL, "");
    }

    /**
     * 获取英文名
     *
     * @param context
     * @return
     */
    public static String getEname(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(ACCOUNT_KEY, Context.MODE_PRIVATE);
        return mSharedPreferences.getString(ENAME, "");
    }

    /**
     * 判断是否是自己
     *
     * @param context
     * @param userId
     * @return
     */
    public static boolean isFRMe(Context context, String userId) {
        // Compares against the stored id. When nobody is stored the id is "", so only an empty
        // userId matches. A null userId gives false, because equals is called on the stored
        // string.
        if (getUserId(context).equals(userId)) {
            return true;
        }
        return false;
    }

    /**
     * Public entry that always rereads the file and replaces the cache, unlike getAccountInfo,
     * which reuses it.
     */
    public AccountInfo getAccountInfoFromLocate() {
        return getAccountInfoFormLocate();
    }

    /**
     * 获取user数据
     * 如果内存中没有就从本地读取
     *
     * @return
     */
    public AccountInfo getAccountInfo() {
        // Reloads when the cache is empty or its session id is null. A cache holding an empty
        // session id is returned as it is.
        if (mAccountInfo == null || mAccountInfo.getSessionId() == null) {
            mAccountInfo = getAccountInfoFormLocate();
        }

        return mAccountInfo;
    }

    public String getIMUserSig() {
        // The IM signature lives only in the file, not in AccountInfo, and logout does not blank
        // it.
        return mSharedPreferences.getString(IM_USER_SIG, "");
    }

    public void setIMUserSig(String sig) {
        mSharedPreferences.edit().putString(IM_USER_SIG, sig).apply();
    }

    public String getIslogin() {
        // Returns the string "false" when the flag was never written.
        return mSharedPreferences.getString(ISLOGIN, "false");
    }

    public AccountInfo getUserInfoModel() {
        // Unlike getAccountInfo, this reloads only when the cache is null, never because of a
        // missing session id.
        if (mAccountInfo == null) {
            mAccountInfo = getAccountInfoFormLocate();
        }
        return mAccountInfo;
    }

    public boolean isLogin() {
        // All four values must be non-empty: the session id and token from the cached account,
        // plus the account and token held by Preferences. Example: logoutSwich changes only the
        // is_login flag, so afterwards this can still return true while isSwitchLogin returns
        // false.
        return !(TextUtils.isEmpty(getAccountInfo().getSessionId()) || TextUtils.isEmpty(getAccountInfo().getToken())
                || TextUtils.isEmpty(Preferences.getUserAccount()) || TextUtils.isEmpty(Preferences.getUserToken()));
    }

    public boolean isSwitchLogin() {
        // Needs an exact match on "true"; any other stored value, including the "false" default,
        // counts as not logged in.
        return "true".equals(getIslogin()) ? true : false;
    }

    /**
     * 退出本地数据清空
     */
    public void logout() {
        // Writes blanks rather than removing keys, so later reads get "" or 0 exactly as on a
        // fresh install. ONLINEPOPFLAG and IM_USER_SIG are not in this list and keep their values.
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(SESSION_ID, "");
        edit.putString(PHONE_NUMBER, "");
        edit.putLong(TIME_DIFFERENCE, 0);
        edit.putString(TOKEN, "");
        edit.putString(VIDEO_IMAGE_PATH, "");
        edit.putString(VIDEO_PATH, "");
        edit.putString(BIRTHDAY, "");
        edit.putString(CNAME, "");
        edit.putString(USERNAME, "");
        edit.putString(COUNTRY1, "");
        edit.putString(ENAME, "");
        edit.putInt(GENDER, 0);
        edit.putString(GRADE, "");
        edit.putString(HEAD_IMG_URL, "");
        edit.putString(USER_ID, "");
        edit.putString(VIDEO_CHECK_STATUS, "");
        edit.putString(VIDEO_CHECK_STATUS_MSG, "");
        edit.putString(PARENT_ID, "");
        edit.putString(SCHOOL, "");
        edit.putString(LOCARION, "");
        edit.putString(REG_TIME, "");
        edit.putString(USER_HEAD, "");
        edit.putString(KEFU_TOKEN, "");
        edit.putString(KEFU_USERNAME, "");
        edit.putString(AUTHENTICATIONSTATUS, "");
        edit.putString(ISLOGIN, "false");
        edit.putInt(GUIDEVIDEOWHEEL, 0);
        edit.putInt(GUIDEVIDEOINDEX, 0);
        edit.putInt(GAMEVIDEOINDEX, 0);
        edit.putInt(CONTACT_TXL, 0);
        edit.putString(FROG_ID, "");
        edit.putString(USER_LINK_URL, "");
        edit.putString(USER_INVITE_LINK_URL, "");
        edit.putString(SOCIAL, "");
        edit.putString(AMBASSADOR_FLAG, "");
        // One apply commits every change in the editor together, so readers in the process never
        // see a half-cleared account.
        edit.apply();
        // Dropping the cache makes the next getAccountInfo or getUserInfoModel call rebuild from
        // the blanked file.
        mAccountInfo = null;
    }

    /**
     * false 退出不清空信息
     */
    public void logoutSwich() {
        // Flips only the switch flag; session, token and profile stay stored, so isLogin still
        // sees them.
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(ISLOGIN, "false");
        edit.apply();
    }

    public void setIsLogin() {
        // Counterpart to logoutSwich; saveAccountInfoFormModel also sets this flag.
        mSharedPreferences.edit().putString(ISLOGIN, "true").apply();
    }

    /**
     * 保存User数据到本地
     *
     * @param accountInfo
     */
    public void saveAccountInfoFormModel(AccountInfo accountInfo) {

        // Copies each field into one editor. Passing a null String to putString removes that key,
        // so it reads back later as "". accountInfo must be non-null, because its getters are
        // called directly.
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(PHONE_NUMBER, accountInfo.getTelphone());
        edit.putLong(TIME_DIFFERENCE, accountInfo.getTimeDifference());
        edit.putString(SESSION_ID, accountInfo.getsId());
        edit.putString(TOKEN, accountInfo.getToken());
        edit.putString(VIDEO_IMAGE_PATH, accountInfo.getVcrImgUrl());
        edit.putString(VIDEO_PATH, accountInfo.getVcrUrl());
        edit.putString(BIRTHDAY, accountInfo.getBirthday());
        edit.putString(CNAME, accountInfo.getcName());
        edit.putString(USERNAME, accountInfo.getUserName());
        edit.putString(COUNTRY1, accountInfo.getCountry());
        edit.putString(ENAME, accountInfo.geteName());
        edit.putInt(GENDER, accountInfo.getGender());
        edit.putString(GRADE, accountInfo.getGrade());
        edit.putString(HEAD_IMG_URL, accountInfo.getHeadImgUrl());
        edit.putString(USER_ID, accountInfo.getId());
        edit.putString(VIDEO_CHECK_STATUS, accountInfo.getVideoCheckStatus());
        edit.putString(VIDEO_CHECK_STATUS_MSG, accountInfo.getVideoCheckStatusMsg());
        edit.putString(PARENT_ID, accountInfo.getParentalId());
        edit.putString(SCHOOL, accountInfo.getSchool());
        edit.putString(LOCARION, accountInfo.getLocation());
        edit.putString(REG_TIME, accountInfo.getReg_time());
        edit.putString(KEFU_USERNAME, accountInfo.getEasemob_user_name());
        edit.putString(KEFU_TOKEN, accountInfo.getEasemob_token());
        // The same head URL goes to both USER_HEAD and HEAD_IMG_URL, so either key gives the
        // current image.
        edit.putString(USER_HEAD, accountInfo.getHeadImgUrl());
        edit.putString(ONLINEPOPFLAG, accountInfo.getOnlinePopFlag());//是否直播弹窗
        edit.putString(AUTHENTICATIONSTATUS, accountInfo.getAuthenticationStatus());//是否认证
        // Saving an account counts as logged in for isSwitchLogin.
        edit.putString(ISLOGIN, "true");
        edit.putString(FROG_ID, accountInfo.getFrogId());
        // Each save resets guide and game video progress to 0.
        edit.putInt(GUIDEVIDEOWHEEL, 0);
        edit.putInt(GUIDEVIDEOINDEX, 0);
        edit.putInt(GAMEVIDEOINDEX, 0);
        edit.putString(FROG_ID, accountInfo.getFrogId());
        edit.putString(USER_LINK_URL, accountInfo.getUserLinkUrl());
        edit.putString(USER_INVITE_LINK_URL, accountInfo.getUserInviteLinkUrl());
        edit.putString(SOCIAL, accountInfo.getSocial());
        edit.putString(AMBASSADOR_FLAG, accountInfo.getAmbassadorFlag());
        edit.apply();
        // Rebuilds the cache from the file rather than keeping the passed object, so only the keys
        // getAccountInfoFormLocate reads end up in memory. apply has already updated the in-memory
        // preferences, so this reread sees the new values.
        mAccountInfo = getAccountInfoFormLocate();
    }

    public void setAmbassadorFlag(String ambassadorFlag) {
        // Updates only the file; the cached AccountInfo keeps its old flag until the next reload.
        mSharedPreferences.edit().putString(AMBASSADOR_FLAG, ambassadorFlag).apply();
    }

    /**
     * 修改时更新数据到本地的Head属性
     *
     * @param headImgUrl
     */
    public AccountManager setUserHead(String headImgUrl) {
        // Call only after the cached account has been loaded, since mAccountInfo is used directly
        // here. USER_HEAD and HEAD_IMG_URL are both written, so a later reload keeps the new head URL.
        mAccountInfo.setHeadImgUrl(headImgUrl);
        mSharedPreferences.edit().putString(USER_HEAD, headImgUrl).putString(HEAD_IMG_URL, headImgUrl).apply();
        return this;
    }
}
