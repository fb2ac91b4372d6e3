/*
 * Start screen for logging in or registering, whose look depends on whether a stored account token
 * exists. With a token, the saved avatar and name are shown, a snow view runs and the login button
 * shows a switch-account image. Without one, a PAG animation plays in a container with looping
 * background music and a timed vibration sequence, which a Handler steps through using the shock
 * offsets. Tapping the switch-login row asks the presenter for authorized login; its success comes
 * back through authLoginSuccess, which logs into the NIM SDK before opening the next screen.
 * setPresenter must run before that tap, and onPause stops the vibration steps and tears down the
 * animation that onResume rebuilds.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.LazyLoadFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.DeletionResultActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.OauthLoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.AuthLoginPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.AuthLoginContract;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.LoginByPhoneEditPhoneActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RegisterByPhoneEditNameActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.snow.SnowView;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.DemoCache;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.preference.Preferences;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.preference.UserPreferences;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * 登录操作界面
 */
public class LoginMainFragment extends LazyLoadFragment implements View.OnClickListener, AuthLoginContract.View {
    private ImageView imgLogo, headview;
    private TextView tvName;
    private LinearLayout linearSwitchLogin;//切换账号
    private ImageView loginBtn;
    private FrameLayout fmPagView;
    /**
     * Static, so one player is created from R.raw.bgm and reused by every instance of this
     * fragment; pagAnim creates it lazily and onPause pauses it.
     */
    private static MediaPlayer mediaplayer;
    private Vibrator vibrator;
    /**
     * Index into shock of the next vibration step; setShock advances it, and pagAnim and each
     * animation repeat reset it to 0.
     */
    private int shockInt = 0;
    /**
     * Millisecond offsets from the start of the animation: the first step fires shock[0] ms after
     * play starts, and each later step fires after the difference between two entries, read up to
     * index 26.
     */
    private int[] shock = new int[]{1333, 2200, 2867, 3633, 4167, 4900, 8000, 10000, 10400, 10667, 11267,
            11700, 11867, 13067, 13333, 13700, 13933, 14267, 14633, 16763, 17167, 17833, 20767, 21333,
            22200, 25000, 27070};
    /**
     * Pattern for vibrate(long[], -1): initView fills all 20 entries with 35, which the platform
     * reads as alternating off and on durations, giving ten 35 ms pulses over 700 ms with no
     * repeat.
     */
    private long[] shockTime = new long[20];
    private SnowView snowView;
    /**
     * Assigned only by setPresenter; onClick on the switch-login row dereferences it.
     */
    private AuthLoginPresenter presenter;//授权登录
    /**
     * Enables or disables NIM notifications from the stored toggle, then applies the stored
     * status-bar config; when none is stored, the DemoCache default is used and persisted so later
     * calls read it from preferences.
     */
    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }
    /**
     * Returns a fragment whose argument Bundle is empty; phoneNum is not put into it.
     */
    public static LoginMainFragment newInstance(String phoneNum) {
        Bundle args = new Bundle();
        LoginMainFragment fragment = new LoginMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootView() {
        return R.layout.fragment_login_main_en;
    }

    @Override
    protected void initView(View root) {
        // The Vibrator is fetched once here and used by pagAnim and setShock, so initView must run
        // before either of them.
        vibrator = (Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        for (int i = 0; i < shockTime.length; i++) {
            shockTime[i] = 35;
        }
        imgLogo = root.findViewById(R.id.img_logo);
        headview = root.findViewById(R.id.headview);
        tvName = root.findViewById(R.id.tv_name);

        linearSwitchLogin = (LinearLayout) root.findViewById(R.id.linear_switch_login);
        linearSwitchLogin.setOnClickListener(this);
        loginBtn = (ImageView) root.findViewById(R.id.loginBtn);
        loginBtn.setOnClickListener(this);
        root.findViewById(R.id.registerBtn).setOnClickListener(this);
        MobclickAgent.onEvent(getActivity(), "umeng_frog_register_userVisit");
        fmPagView = root.findViewById(R.id.fm_pag_view);
        snowView = root.findViewById(R.id.sv_start);

    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();

        // A non-empty stored token means an earlier login: show its avatar, its name and the
        // switch-account button image; otherwise hide both and show the login image. onResume
        // repeats this so the screen updates after returning from another activity.
        if (!TextUtils.isEmpty(AccountManager.getToken(getActivity()))) {//说明登录过
            // Glide shows the default head icon both while loading and when the URL fails.
            Glide.with(this).load(AccountManager.getHeadImgUrl(getActivity())).
                    apply(new RequestOptions().placeholder(R.mipmap.icon_head_default_f).error(R.mipmap.icon_head_default_f)).into(headview);
            tvName.setText("Login as " + AccountManager.getEname(getActivity()));
            imgLogo.setVisibility(View.GONE);
            headview.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            loginBtn.setImageDrawable(getResources().getDrawable(R.mipmap.icon_swich_3x));

        } else {
            imgLogo.setVisibility(View.GONE);
            headview.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
            loginBtn.setImageDrawable(getResources().getDrawable(R.mipmap.icon_login_3x));
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_switch_login:
                // Authorized login with the stored account; a success calls back authLoginSuccess.
                presenter.authLogin();//授权的登录
                break;


            case R.id.loginBtn://登陆按钮
                // Both branches open the phone login screen; the token only decides which
                // analytics event is recorded.
                if (!TextUtils.isEmpty(AccountManager.getToken(getActivity()))) {
                    MobclickAgent.onEvent(getActivity(), "umeng_frog_login_clickSwitchAccountBtn");
                } else {
                    MobclickAgent.onEvent(getActivity(), "umeng_frog_login_clickLoginBtn");
                }
                LoginByPhoneEditPhoneActivity.startThis(getActivity());
                break;
            case R.id.registerBtn://注册按钮
                MobclickAgent.onEvent(getActivity(), "frog_click_register_btn");
                RegisterByPhoneEditNameActivity.startThis(getActivity());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged-in users get the snow view and no animation; new users get the PAG animation,
        // music and vibration, rebuilt on every resume because onPause removes them.
        if (!TextUtils.isEmpty(AccountManager.getToken(getActivity()))) {//说明登录过
            fmPagView.setVisibility(View.GONE);
            snowView.setVisibility(View.VISIBLE);
            Glide.with(this).load(AccountManager.getHeadImgUrl(getActivity())).
                    apply(new RequestOptions().placeholder(R.mipmap.icon_head_default_f).error(R.mipmap.icon_head_default_f)).into(headview);
            tvName.setText("Login as " + AccountManager.getEname(getActivity()));
            imgLogo.setVisibility(View.GONE);
            headview.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            loginBtn.setImageDrawable(getResources().getDrawable(R.mipmap.icon_swich_3x));
            TrackEventUtil.getInstance().trackScreensByFirebase("OldUserStartPage", getClass().getSimpleName());//老用户 开始页
        } else {
            fmPagView.setVisibility(View.VISIBLE);
            snowView.setVisibility(View.GONE);
            imgLogo.setVisibility(View.GONE);
            headview.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
            loginBtn.setImageDrawable(getResources().getDrawable(R.mipmap.icon_login_3x));
            TrackEventUtil.getInstance().trackScreensByFirebase("NewUserStartPage", getClass().getSimpleName());//新用户  开始页

            pagAnim();
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // Drops all pending vibration steps so setShock stops while the fragment is paused.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Only the new-user state has the animation running; the PAGView is removed so the next
        // pagAnim call adds a fresh one instead of stacking views, and the music pauses until
        // pagAnim seeks it back to 0.
        if (fmPagView.getVisibility() == View.VISIBLE) {
            fmPagView.removeAllViews();
            mediaplayer.pause();

        }
    }

    public void pagAnim() {
        if (mediaplayer == null) {
            mediaplayer = MediaPlayer.create(getActivity(), R.raw.bgm);
        }
        // Restarts the looping background music from the beginning on every call;
        // IllegalStateException and other exceptions are only printed, so the animation still
        // starts.
        try {
            mediaplayer.setLooping(true);
            mediaplayer.seekTo(0);
            mediaplayer.start();
        } catch (IllegalStateException e1) {
        e1.printStackTrace();
        } catch (Exception e1) {
        e1.printStackTrace();
        }
        mediaplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
            }
        });

        fmPagView.setVisibility(View.VISIBLE);
        // A new PAGView filling the container plays the bmp.pag asset from the app assets.
        PAGView pagView = new PAGView(getActivity());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        pagView.setLayoutParams(layoutParams);
        fmPagView.addView(pagView);
        PAGFile pagFile = PAGFile.Load(getActivity().getAssets(), "bmp.pag");

        pagView.setComposition(pagFile);
        pagView.setRepeatCount(0);
        pagView.play();
        // Restart the vibration schedule: a 35 ms pulse burst now, then the first setShock step
        // after shock[0] = 1333 ms.
        shockInt = 0;
        if (handler != null) {
            vibrator.vibrate(shockTime, -1);
            handler.sendEmptyMessageDelayed(0, shock[0]);
        }
        pagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {
                //Response to animation play starting.
            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
                //Response to animation playing ending.
            }

            @Override
            public void onAnimationCancel(PAGView pagView) {
                //Response to the animation being canceled.
            }

            // Each animation loop restarts the vibration schedule from index 0, the same way
            // pagAnim does when play starts.
            @Override
            public void onAnimationRepeat(PAGView pagView) {
                //Response to the animation being repeated.
                shockInt = 0;
                if (handler != null) {
                    vibrator.vibrate(shockTime, -1);
                    handler.sendEmptyMessageDelayed(0, shock[0]);
                }
            }
        });
    }

    /**
     * Every message, whatever its what value, runs setShock, which reads the shockInt field rather
     * than msg.what; returning false lets Handler's own handleMessage run too.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            setShock();
            return false;
        }
    });

    /**
     * One step of the vibration timeline: vibrate, advance shockInt, then schedule the next step
     * after the gap between two offsets, until index 25 ends it. Traced from 0: 5 ms ticks at
     * indices 0 to 11, a pulse burst at 12, ticks at 14 to 19, long buzzes at 20, 23 and 25, and a
     * tick at 22; index 13 is skipped, and 21, 24 and 26 serve only as end points.
     */
    public void setShock() {
        // At index 12 a pulse burst replaces the tick, and the step jumps to 14 after 13333 -
        // 11867 = 1466 ms, skipping index 13.
        if (shockInt == 12) {
            // 第一次震动到第二次震动的延时从第13个数字开始
            vibrator.vibrate(shockTime, -1);
            // 从第15个数字开始 距离上次开始震动时间
            shockInt = shockInt + 2;
            handler.sendEmptyMessageDelayed(shockInt, shock[shockInt] - shock[shockInt - 2]);

        } else if (shockInt == 20) {
            // Vibrates for 17833 - 17167 = 666 ms, then jumps to 22 after 20767 - 17167 = 3600 ms.
            vibrator.vibrate(shock[21] - shock[20]);
            shockInt = shockInt + 2;
            handler.sendEmptyMessageDelayed(shockInt, shock[shockInt] - shock[shockInt - 2]);

        } else if (shockInt == 23) {
            // Vibrates for 22200 - 21333 = 867 ms and jumps to 25 after 25000 - 21333 = 3667 ms.
            vibrator.vibrate(shock[24] - shock[23]);
            shockInt = shockInt + 2;
            handler.sendEmptyMessageDelayed(shockInt, shock[shockInt] - shock[shockInt - 2]);

        } else if (shockInt == 25) {
            // Last step: vibrates for 27070 - 25000 = 2070 ms and clears the queue, so nothing
            // more runs until pagAnim or an animation repeat resets shockInt.
            vibrator.vibrate(shock[26] - shock[25]);
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } else {
            // Default step: a 5 ms tick and one index forward, e.g. from 0 to 1 after 2200 - 1333
            // = 867 ms.
            vibrator.vibrate(5);
            shockInt = shockInt + 1;
            handler.sendEmptyMessageDelayed(shockInt, shock[shockInt] - shock[shockInt - 1]);
        }
    }


    private void saveFireBaseLinkUri() {
        // Sends only when a stored dynamic link exists; the request runs on the io scheduler, the
        // two map steps convert server and model errors, and a successful result is ignored.
        if (TextUtils.isEmpty(SharedPreferencesUtils.getString("firebase_dynamic_link"))) return;
        BaseRetrofitClient.getInstance().create(GetUserApi.APIServer.class)
                .userRegFriendreceiveFirebaseDynamicSave(SharedPreferencesUtils.getString("firebase_dynamic_link"), "")
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<BaseBean>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result, boolean isCache) {
                    }
                });
    }

    @Override
    public void authLoginSuccess(OauthLoginBean data) {
        MobclickAgent.onEvent(getActivity(), "umeng_frog_login_clickAvatar");
        // skipGoHome logs into IM with the account stored in Preferences, not with data; data only
        // decides which screen opens afterwards.
        skipGoHome(data);

    }

    /**
     * The contract's loading callbacks show nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }



    /**
     * 跳转主界面
     */
    private void skipGoHome(OauthLoginBean data) {
        // 云信IM登录
                LoginInfo info = new LoginInfo(Preferences.getUserAccount(), Preferences.getUserToken());

                // NIM login; only on success are notifications set up, the link saved, the login
                // flag set and the game video index reset to 0. A pending data record then opens
                // DeletionResultActivity instead of MainActivity.
                NimUIKit.login(info, new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        initNotificationConfig();
                        saveFireBaseLinkUri();
                        AccountManager.getInstance().setIsLogin();
                        AccountManager.setGamevideoindex(getActivity(), 0);
                        if (data!=null&&data.isPending()){
                            DeletionResultActivity.startThis(getActivity(),true);
                            return;
                        }
                        MainActivity.startThis(getActivity(), 2);

                    }

                    @Override
                    public void onFailed(int code) {
                        // Codes 302 and 404 get the localized login_failed text; any other code is
                        // shown as a number in the message.
                        if (code == 302 || code == 404) {
                            ToastUtil.showCustomToastError(SampleApplication.getInstance().getCurrentActivity(), SampleApplication.getContext().getString(R.string.login_failed));
                        } else {
                            ToastUtil.showCustomToastError(SampleApplication.getInstance().getCurrentActivity(), "Login failed: " + code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // Errors are shown on the application's current activity, taken from
                        // SampleApplication, rather than through this fragment.
                        ToastUtil.showCustomToastError(SampleApplication.getInstance().getCurrentActivity(), SampleApplication.getContext().getString(R.string.login_exception));
                    }
                });
    }


    @Override
    public void setPresenter(AuthLoginContract.Presenter presenter) {
        // The cast throws ClassCastException for any Presenter that is not an AuthLoginPresenter.
        this.presenter = (AuthLoginPresenter) presenter;
    }




}
