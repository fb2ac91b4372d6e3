/*
 * Registers a user with IM credentials and profile fields through the model, then logs the
 * returned account into the IM SDK and records the session on the device. register shows loading,
 * receives the result on the main thread, and passes a LoginBean whose state code is 0 on to
 * login. Any other outcome only hides loading. login keeps one pending AbortableFuture in
 * loginRequest and aborts the earlier one before starting another. Only after IM login succeeds
 * does it save the account and token, apply notification settings, store the account info, send
 * the first-login message and tell the view.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.RegisterAndLoginContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.RegisterAndLoginModle;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.DemoCache;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.preference.Preferences;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.preference.UserPreferences;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterAndLoginPresenter implements RegisterAndLoginContract.Presenter {
    protected RegisterAndLoginContract.View mView;
    private final RegisterAndLoginModle mModel;
    /**
     * Holds the pending IM login so a repeated login can abort it; it is replaced on each call and
     * is not cleared when a login completes.
     */
    private AbortableFuture<LoginInfo> loginRequest;
    public RegisterAndLoginPresenter(RegisterAndLoginContract.View view, RegisterAndLoginModle Model) {
        this.mView = view;
        this.mModel =  Model;
        view.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }
    @Override
    public void register(String yunXinIM_accid,String yunXinIM_token,String emailAddress,String nickName,String birthday,String sex,String school) {
        mView.showLoading();
        // Both callbacks are delivered on the main thread, so the view methods below run on it.
        mModel.registerAndLogin(yunXinIM_accid,yunXinIM_token,emailAddress,nickName,birthday,sex,school)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<LoginBean>() {

                    @Override
                    public void onSuccess(LoginBean model, boolean isCashe) {
                        mView.hideLoading();
                        // A null state, or any code other than 0, gives the view no callback here;
                        // loading has already been hidden just above.
                        if (model.state != null) {
                            if (model.state.code == 0) {
                                login(model);

                            }

                        }
                    }

                    @Override
                    public void onFailure(ModelException se) {
                        super.onFailure(se);
                        mView.hideLoading();
                    }
                });
    }
    /**
     * 第一次第一次登陆发信息
     */
    private void enqueueFirstMsg() {
        // A service instance is built for this one call; both callbacks are empty, so neither
        // success nor failure changes the login that triggered it.
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .firstLoginMsg("firstLoginMsg")
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {

                    }

                });
    }

    private void login(final LoginBean result){
        // 登录
        if (loginRequest != null) {
            // Only one IM login is tracked at a time, so the earlier future is aborted before the
            // new one takes its place in loginRequest.
            loginRequest.abort();
            mView.hideLoading();

        }
        // The accid and token from result.data go into LoginInfo exactly as returned, with no
        // decryption step.
        loginRequest = NimUIKit.login(new LoginInfo(result.data.getYunXinIM_accid(),result.data.getYunXinIM_token()), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // 更新登陆信息
                DemoCache.setAccount(result.data.getYunXinIM_accid());
                // Account, token, notification config, popup flag and account info are all written
                // before registerSuccess, so every store is in place by the time the view is told.
                saveLoginInfo(result.data.getYunXinIM_accid(), result.data.getYunXinIM_token());
                initNotificationConfig();
                SharedPreferencesUtils.putString("show_online_pop", result.data.getOnlinePopFlag());
                AccountManager.getInstance().saveAccountInfoFormModel(result.data);
                enqueueFirstMsg();
                mView.registerSuccess(result);
                mView.hideLoading();
            }

            @Override
            public void onFailed(int code) {
                // Codes 302 and 404 show the localized login_failed string; any other code is
                // shown raw, e.g. 500 gives "Login failed: 500".
                if (code == 302 || code == 404) {
                    ToastUtil.showCustomToastError(SampleApplication.getInstance().getCurrentActivity(), SampleApplication.getContext().getString(R.string.login_failed));
                } else {
                    ToastUtil.showCustomToastError(SampleApplication.getInstance().getCurrentActivity(), "Login failed: " + code);
        }
                mView.hideLoading();

            }

            @Override
            public void onException(Throwable exception) {
                // Every exception gets one fixed localized message; the throwable itself is
                // neither shown nor logged.
                ToastUtil.showCustomToastError(SampleApplication.getInstance().getCurrentActivity(), SampleApplication.getContext().getString(R.string.login_exception));
                mView.hideLoading();

            }
        });
    }

    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 初始化通知栏消息提醒
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // When no config has been saved yet, the cached default is used and written back, so later
        // calls find it in UserPreferences.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // SDK statusBarNotificationConfig 生效
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    /**
     * Called only from the IM login success path, after DemoCache has been given the same account.
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

}
