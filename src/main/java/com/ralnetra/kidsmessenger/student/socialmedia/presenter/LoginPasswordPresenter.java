/*
 * Runs password login and SMS-code login or registration for a view. Each public method shows the
 * view's loading state, calls the model, and receives the result on the Android main thread. A
 * successful server result carries an encrypted IM account id and a token, which are decrypted and
 * passed to NimUIKit.login. Only when that IM login succeeds are credentials, notification
 * settings, the online-pop flag and account info saved and the view told of success. The pending
 * IM login is held in loginRequest, and yunXinIMAccid carries the decrypted id into the callbacks.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.aes.AESOperator;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ValidSmsCodeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.LoginPassWordContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.LoginPasswordModle;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.DemoCache;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.preference.Preferences;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.preference.UserPreferences;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginPasswordPresenter implements LoginPassWordContract.Presenter{
    private static final String TAG = "LoginPasswordPresenter";

    private final LoginPasswordModle mModel;
    protected LoginPassWordContract.View mView;
    /**
     * Handle of the latest IM login; login and loginFreeAuth abort it before starting another, so
     * an earlier pending login is abandoned rather than left running beside the new one.
     */
    private AbortableFuture<LoginInfo> loginRequest;
    public LoginPasswordPresenter(LoginPassWordContract.View v,LoginPasswordModle loginPasswordModle) {
        this.mView = v;
        this.mModel = loginPasswordModle;
        // Hands this presenter to the view during construction, so the view is wired before it
        // calls any method here.
        v.setPresenter(this);
    }

    @Override
    public void starLoadData() {}

    @Override
    public void loginForPassword(String account, String password,String areaCode,String loginType) {
        // Loading stays shown through both the server call and the IM login; it is hidden in
        // onFailure here or by the IM login callbacks in login().
        mView.showLoading();
        // observeOn delivers the result on the main thread, so the callbacks can touch the view
        // directly.
        mModel.loginForPassword(account,password,areaCode,loginType).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResultObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean, boolean isCache) {
                // Success is not reported yet: the view hears of it only after the IM login in
                // login() succeeds.
                login(bean);
            }

            @Override
            public void onFailure(ModelException e) {
                // The base observer's failure handling runs first; the view gets no failure
                // callback, only its loading indicator is hidden.
                super.onFailure(e);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void sendSmsV3(String TelPhone, String SmsType, String ContryMobileNum, String LoginType, String s) {
        mView.showLoading();
        mModel.sendSmsV3(TelPhone,SmsType,ContryMobileNum,LoginType,s).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResultObserver<ValidSmsCodeModel>() {
            @Override
            public void onSuccess(ValidSmsCodeModel bean, boolean isCache) {
                // A null bean counts as failure; otherwise its data is passed to the view as is,
                // without a null check.
                if (bean!=null){
                    ValidSmsCodeModel.Result result = bean.data;
                    mView.sendSmsV3Success(result);
                }else {
                    mView.sendSmsV3Fail();
                }
                mView.hideLoading();
            }

            @Override
            public void onFailure(ModelException e) {
                super.onFailure(e);
                mView.sendSmsV3Fail();
                mView.hideLoading();
            }
        });
    }


    /**
     * Unlike sendSmsV3, a non-null response is not shown directly but routed by loginFreeAuth
     * according to its errCode, and that method decides when loading is hidden.
     */
    @Override
    public void sendSmsV3FreeAuth(String TelPhone, String SmsType, String ContryMobileNum, String LoginType, String s,String from) {
        mView.showLoading();
        mModel.sendSmsV3FreeAuth(TelPhone,SmsType,ContryMobileNum,LoginType,s,from).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResultObserver<ValidSmsCodeModel>() {
            @Override
            public void onSuccess(ValidSmsCodeModel bean, boolean isCache) {
                // A non-null response goes to loginFreeAuth, which hides loading itself; only a
                // null one fails here.
                if (bean!=null){
                    FLog.e("register====");
                    loginFreeAuth(bean);
                }else {
                    mView.sendSmsV3Fail();
                    mView.hideLoading();
                }
            }

            @Override
            public void onFailure(ModelException e) {
                // Unlike sendSmsV3, no sendSmsV3Fail is reported on a failed request; only loading
                // is hidden.
                super.onFailure(e);
                mView.hideLoading();
            }
        });

    }

    /**
     * Applies the stored notification toggle and status-bar config to NIMClient; called only from
     * the IM login success callbacks.
     */
    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // With no stored status-bar config, the DemoCache default is used and persisted, so later
        // logins read it from UserPreferences.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }
    /**
     * Decrypted IM account id shared between the login methods and their success callbacks.
     */
    String yunXinIMAccid;
    private void login(LoginBean result) {
        // Abandons an earlier pending IM login before starting this one; the new login's callbacks
        // hide loading again when they finish.
        if (this.loginRequest != null) {
            this.loginRequest.abort();
            mView.hideLoading();
        }
        // A decryption failure is only printed, and the login proceeds with whatever yunXinIMAccid
        // already held, which is null before the first successful decryption.
        try {
            yunXinIMAccid = AESOperator.getInstance().decrypt(result.data.getYunXinIM_accid());
        }catch (Exception e){
            e.printStackTrace();
        }
        final String account = yunXinIMAccid;
        final String token = result.data.getYunXinIM_token();
        // The token is used exactly as sent by the server; only the account id is decrypted. The
        // returned future is kept so a later login can abort it.
        loginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                AbsNimLog.i(TAG, "login success");
                DemoCache.setAccount(yunXinIMAccid);
                saveLoginInfo(yunXinIMAccid,result.data.getYunXinIM_token());
                initNotificationConfig();
                SharedPreferencesUtils.putString("show_online_pop",result.data.getOnlinePopFlag());
                AccountManager.getInstance().saveAccountInfoFormModel(result.data);
                mView.loginForPasswordSuccess(result);
                mView.hideLoading();
            }

            @Override
            public void onFailed(int code) {
                // Codes 302 and 404 show the localized login_failed text; any other code is shown
                // raw, e.g. code 500 gives "Login failed: 500".
                if (code == 302 || code == 404) {
                    ToastUtil.showCustomToastError(SampleApplication.getInstance().getCurrentActivity(), SampleApplication.getContext().getString(R.string.login_failed));
                } else {
                    ToastUtil.showCustomToastError(SampleApplication.getInstance().getCurrentActivity(), "Login failed: " + code);
                }
                mView.hideLoading();
            }

            @Override
            public void onException(Throwable exception) {
                // Exceptions show login_exception and hide loading, but the view gets no failure
                // callback here.
                ToastUtil.showCustomToastError(SampleApplication.getInstance().getCurrentActivity(), SampleApplication.getContext().getString(R.string.login_exception));
                mView.hideLoading();
            }
        });
    }

    /**
     * Routes the response by data errCode. 100 with dataType "loginRegistered" or "login" starts
     * the IM login. 1, 2 and 3 report sendSmsV3Success. 6 calls codeError and 7 calls codeFailure.
     * Any other code, another dataType or null data reports sendSmsV3Fail.
     */
    private void loginFreeAuth(ValidSmsCodeModel result) {
        if (loginRequest != null) {
            loginRequest.abort();
            mView.hideLoading();
        }

        final ValidSmsCodeModel.Result dataResult = result.data;
        if (dataResult!=null){
            FLog.e("register==111=="+dataResult.getErrCode());
            if (dataResult.getErrCode()==100){
                // Only these two dataTypes lead to an IM login with the AccountInfo; the constants
                // sit on the left, so a null dataType simply fails the check.
                if ("loginRegistered".equals(dataResult.getDataType())||"login".equals(dataResult.getDataType())){
                    final AccountInfo accountInfo = dataResult.getDataObject();
                    try {
                        yunXinIMAccid = AESOperator.getInstance().decrypt(accountInfo.getYunXinIM_accid());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    final String account = yunXinIMAccid;
                    final String token = accountInfo.getYunXinIM_token();
                    // Same IM login flow as login(), but success calls registerSuccess and failure
                    // or exception also calls registerError.
                    loginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
                        @Override
                        public void onSuccess(LoginInfo param) {
                            FLog.e("register==222==");
                            DemoCache.setAccount(yunXinIMAccid);
                            saveLoginInfo(yunXinIMAccid,accountInfo.getYunXinIM_token());
                            initNotificationConfig();
                            SharedPreferencesUtils.putString("show_online_pop",accountInfo.getOnlinePopFlag());
                            AccountManager.getInstance().saveAccountInfoFormModel(accountInfo);
                            // registerSuccess receives the whole ValidSmsCodeModel, not only the
                            // account info.
                            mView.registerSuccess(result);
                            mView.hideLoading();
                        }

                        @Override
                        public void onFailed(int code) {
                            if (code == 302 || code == 404) {
                                ToastUtil.showCustomToastError(SampleApplication.getInstance().getCurrentActivity(), SampleApplication.getContext().getString(R.string.login_failed));
                            } else {
                                ToastUtil.showCustomToastError(SampleApplication.getInstance().getCurrentActivity(), "Login failed: " + code);
                            }
                            mView.registerError();
                            mView.hideLoading();
                        }

                        @Override
                        public void onException(Throwable exception) {
                            ToastUtil.showCustomToastError(SampleApplication.getInstance().getCurrentActivity(), SampleApplication.getContext().getString(R.string.login_exception));
                            mView.registerError();
                            mView.hideLoading();
                        }
                    });
                }else {
                    mView.sendSmsV3Fail();
                    mView.hideLoading();
                }
            }else if (dataResult.getErrCode()==1){
                mView.sendSmsV3Success(dataResult);
                mView.hideLoading();
            }else if (dataResult.getErrCode()==2){
                mView.sendSmsV3Success(dataResult);
                mView.hideLoading();
            }else if (dataResult.getErrCode()==3){
                mView.sendSmsV3Success(dataResult);
                mView.hideLoading();
            }else if (dataResult.getErrCode()==6){
                mView.codeError();
                mView.hideLoading();
            }else if (dataResult.getErrCode()==7){
                mView.codeFailure();
                mView.hideLoading();
            }else {
                mView.sendSmsV3Fail();
                mView.hideLoading();
            }
        }else {
            mView.sendSmsV3Fail();
            mView.hideLoading();
        }


    }
    /**
     * Persists the decrypted account and the token through Preferences; called from both success
     * callbacks before the view is notified.
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }
}
