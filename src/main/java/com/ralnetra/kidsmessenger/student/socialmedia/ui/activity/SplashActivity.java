/*
 * Launch screen: it records the start time, reports the app open and online time, and then waits
 * 500 ms before picking the next screen. Routing first stores a device id and country code and
 * logs the splash through the presenter. A logged-in user goes to MainActivity, with the
 * permission screen added when a permission is missing; anyone else goes to the login screen, and
 * the splash then finishes. For a logged-in user it also signs in to NIM and sends any stored
 * Firebase dynamic link. The presenter arrives only through setPresenter, so each call on it
 * checks for null first.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.permission.activity.PermissionsActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.SplashPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.SplashContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.SplashModle;
import com.ralnetra.kidsmessenger.student.socialmedia.util.PhoneInfoUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.DemoCache;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.preference.Preferences;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.preference.UserPreferences;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.libpag.PAGFont;

public class SplashActivity extends BaseActivity implements SplashContract.View {
    private static final String TAG = SplashActivity.class.getSimpleName();

    private SplashPresenter presenter;

    /**
     * Tab index passed on to MainActivity; 3 is used when the launching intent carries none.
     */
    private int MainIndex = 3;

    public static void startThis(Context mContext, int mainIndex) {
        Intent intent = new Intent(mContext, SplashActivity.class);
        intent.putExtra("MainIndex", mainIndex);//设置那个fragment
        mContext.startActivity(intent);
    }

    /**
     * Answers false to the base class's permission check; this screen checks five permissions
     * itself in jumpToNextPage.
     */
    @Override
    protected boolean isCheckPermissions() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The start time is taken and stored on the application before the early exit below, so an
        // instance that closes at once still records it.
        long currentTimeMillis = System.currentTimeMillis();
        Intent intent = getIntent();
        MainIndex = intent.getIntExtra("MainIndex", 3);
        SampleApplication.getInstance().setCurrentTimeMillis(currentTimeMillis);

        // When the launch only brought an existing task to the front, this copy closes immediately
        // instead of routing again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            this.finish();
            return;
        }

    }

    @Override
    protected int getRootView() {
        return R.layout.activity_splash_en;
    }

    @Override
    protected void initView(View view) {

        // Registers these asset fonts with PAG so that later PAG content can use them.
        PAGFont.RegisterFont(mContext.getAssets(), "fonts/avenir_black.ttf");
        PAGFont.RegisterFont(mContext.getAssets(), "fonts/avenir_heavy.otf");
        PAGFont.RegisterFont(mContext.getAssets(), "fonts/avenir_medium.otf");
        PAGFont.RegisterFont(mContext.getAssets(), "fonts/hanson_bold.ttf");


    }

    @Override
    protected void initData() {

        TrackEventUtil.getInstance().trackEventByFirebase("Open_app");
        saveAppOnlineTime();

        //Create the presenter
        new SplashPresenter(this, new SplashModle());

        // The user fetch runs only in the switch-login case, and only once setPresenter has
        // supplied a presenter.
        if (SampleApplication.getInstance().isUserSwitchLogin()) {
            if (presenter != null)
                presenter.getUser();
        }

    }

    @Override
    protected void toJumpPage() {
        toJump();
    }

    private void toJump() {
        // Waits 500 ms on the UI thread before routing.
        SampleApplication.runOnUIThread(() -> jumpToNextPage(), 500);
    }

    private void jumpToNextPage() {
        // The device id is written once, using the IMEI when one is returned and a generated id
        // otherwise; later launches reuse the stored value.
        if (TextUtils.isEmpty(SharedPreferencesUtils.getString("device_UUid"))) {
            String mIMEI = null;
            mIMEI = PhoneInfoUtil.getInstance().getIMEI();
            if (TextUtils.isEmpty(mIMEI)) {
                mIMEI = generateDeviceUUId();
            }
            SharedPreferencesUtils.putString("device_UUid", mIMEI);
        }
        // The country code is stored before the stats call, which sends the splash event with the
        // stored device id.
        setLocale();
        // 客户端埋点接口
        if (presenter != null)
            presenter.userRecStatsSave("Android_Splash", SharedPreferencesUtils.getString("device_UUid"));

        // Both flags must be true to reach the main screen; if either is false the user goes to
        // LoginMainActivity.
        if (SampleApplication.getInstance().isUserLogin()) {
            if (SampleApplication.getInstance().isUserSwitchLogin()) {
                // 已经登录过了，处理程序自己的逻辑
                // 云信登录
                LoginInfo loginInfo = new LoginInfo(Preferences.getUserAccount(), Preferences.getUserToken());
                // Login runs asynchronously with the stored account and token, and failures and
                // exceptions are ignored. The activity finishes before the callback can arrive, so
                // the callback only touches NIM and preferences.
                NimUIKit.login(loginInfo, new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {

                        initNotificationConfig();

                    }

                    @Override
                    public void onFailed(final int i) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                });
                saveFireBaseLinkUri();
                // MainActivity starts in both branches; if any of these five permissions is
                // missing, the permission screen is started right after it, on top.
                if (ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    MainActivity.startThis(SplashActivity.this, MainIndex);
                } else {
                    MainActivity.startThis(SplashActivity.this, MainIndex);
                    PermissionsActivity.startThis(SplashActivity.this, 0, 0);
                }
            } else
                LoginMainActivity.startThis(SplashActivity.this);

        } else
            LoginMainActivity.startThis(SplashActivity.this);

        // Finishing removes the splash from the back stack, whichever route was taken.
        this.finish();

    }

    /**
     * 绑定firebase好友推荐链接
     */
    private void saveFireBaseLinkUri() {

        // Nothing is sent when no link was stored.
        if (TextUtils.isEmpty(SharedPreferencesUtils.getString("firebase_dynamic_link"))) return;

        // Sends the link with an empty second argument on the io scheduler. Server errors are
        // mapped, failures are converted by ModelExceptionMap, results arrive on the main thread,
        // and a success is ignored.
        BaseRetrofitClient.getInstance().create(GetUserApi.APIServer.class)
                .userRegFriendreceiveFirebaseDynamicSave(SharedPreferencesUtils.getString("firebase_dynamic_link"), "")
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean response, boolean isFromCache) {

                    }

                });
    }

    /**
     * Returns the 32 hex characters of a random UUID with its dashes removed, followed by the
     * current time in milliseconds; a 13-digit time gives 45 characters.
     */
    private String generateDeviceUUId() {
        String uuid = UUID.randomUUID().toString();
        uuid = uuid.replaceAll("-", "") + System.currentTimeMillis();
        return uuid;
    }

    /**
     * 通知配置
     */
    private void initNotificationConfig() {
        // 初始化消息提醒配置
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        // A missing stored config is replaced by the default from DemoCache and saved, so later
        // launches read it from preferences.
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
        // After a successful login the online time is reported again, in addition to the report
        // from initData.
        saveAppOnlineTime();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setPresenter(SplashContract.Presenter presenter) {
        this.presenter = (SplashPresenter) presenter;
    }

    /**
     * 保存手机设备所在国家信息
     */
    private void setLocale() {
        String language;
        // API 24 and later read the first configured locale; older versions use the single locale
        // field. Either way the stored value is a country code such as "US", not a language.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            language = getResources().getConfiguration().getLocales().get(0).getCountry();
        } else {
            language = getResources().getConfiguration().locale.getCountry();
        }
        SharedPreferencesUtils.putString("device_locale", language);
    }

    /**
     * Reports the user id, the current time in milliseconds and the last stored close timestamp;
     * the response is ignored.
     */
    public void saveAppOnlineTime() {

        BaseRetrofitClient.getInstance().create(GetUserApi.APIServer.class)
                .saveAppOnlineTime(AccountManager.getUserId(SampleApplication.getContext()), String.valueOf(System.currentTimeMillis()), SharedPreferencesUtils.getString("appClientCloseTimeStamp"))
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean response, boolean isFromCache) {

                    }

                });
    }

}
