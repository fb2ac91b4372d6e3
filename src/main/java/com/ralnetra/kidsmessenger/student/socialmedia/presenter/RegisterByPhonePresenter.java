/*
 * Checks an SMS code together with phone, country code and profile data, then either finishes
 * registration or logs an existing account into the IM SDK. validSmsCode branches on the response
 * errCode and dataType. errCode 0 with "login" or "loginRegistered" goes to login, errCode 0 with
 * any other type reports registration, and codes 6 and 7 go to the view's code callbacks. login
 * checks the same fields again and decrypts the IM accid with AESOperator. It keeps the pending
 * login in loginRequest, and only on IM success does it save the credentials, notification
 * settings and account info before calling registerSuccess. Network-level and IM-level failures
 * both end in registerError.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.aes.AESOperator;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ValidSmsCodeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.RegisterByPhoneContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.RegisterByPhoneModle;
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

public class RegisterByPhonePresenter implements RegisterByPhoneContract.Presenter {
    protected RegisterByPhoneContract.View mView;
    private final RegisterByPhoneModle mModel;

    public  RegisterByPhonePresenter(RegisterByPhoneContract.View view, RegisterByPhoneModle Model) {
        this.mView = view;
        this.mModel =  Model;
        view.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }


    /**
     * Only one pending IM login is kept; login aborts the earlier future before replacing it.
     */
    private AbortableFuture<LoginInfo> loginRequest;
    @Override
    public void validSmsCode(String phone, String countrycode, String code, String birthday, String nickName, String sex) {
        mView.showLoading();
        mModel.validSmsCode(phone,countrycode,code,birthday,nickName,sex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<ValidSmsCodeModel>() {

                    @Override
                    public void onSuccess(ValidSmsCodeModel model, boolean isCashe) {

                        // A null model or null data, or an errCode other than 0, 6 or 7, matches
                        // none of the branches below.
                        if (model != null && model.data != null) {
                            ValidSmsCodeModel.Result data = model.data;
                            if (data.getErrCode() == 0) {
                                // 登录
                                if("loginRegistered".equals(data.getDataType())||"login".equals(data.getDataType())){
                                    // Loading is left showing here; the IM login callbacks hide it
                                    // once the login completes.
                                    login(model);
                                }else{
                                    mView.registerSuccess(model);
                                    mView.hideLoading();
                                }

                            } else if (data.getErrCode() == 6) {
                                mView.codeError();
                                mView.hideLoading();
                            } else if (data.getErrCode() == 7) {
                                mView.codeFailure();
                                mView.hideLoading();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ModelException se) {
                        super.onFailure(se);
                        mView.hideLoading();
                        // A network-level failure gets the base handling first, then the view
                        // hides loading and receives registerError.
                        mView.registerError(); }
                });
    }

    /**
     * Holds the decrypted IM accid. It is a field rather than a local because the anonymous login
     * callback reads it after login returns.
     */
    String yunXinIMAccid;

    /**
     * Repeats the errCode and dataType checks from validSmsCode, so the IM login starts only for
     * errCode 0 with one of the two login types.
     */
    private void login(final ValidSmsCodeModel model) {
        //云信账号注册成功保存自己的IM账号和token
        if (loginRequest != null) {
            loginRequest.abort();
            mView.hideLoading();

        }
        ValidSmsCodeModel.Result data = model.data;
        if (data != null) {
            if (data.getErrCode() == 0) {
                // 登录
                if ("loginRegistered".equals(data.getDataType())||"login".equals(data.getDataType())) {
                    final AccountInfo accountcInfo=data.getDataObject();
                    try {
                        // The accid arrives encrypted and is decrypted before use, while the token
                        // is passed to LoginInfo as received.
                        yunXinIMAccid= AESOperator.getInstance().decrypt(accountcInfo.getYunXinIM_accid());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    loginRequest = NimUIKit.login(new LoginInfo(yunXinIMAccid, accountcInfo.getYunXinIM_token()), new RequestCallback<LoginInfo>() {
                        @Override
                        public void onSuccess(LoginInfo param) {
                            // 更新登陆信息
                            DemoCache.setAccount(yunXinIMAccid);
                            saveLoginInfo(yunXinIMAccid, accountcInfo.getYunXinIM_token());
                            initNotificationConfig();
                            SharedPreferencesUtils.putString("show_online_pop", accountcInfo.getOnlinePopFlag());
                            AccountManager.getInstance().saveAccountInfoFormModel(accountcInfo);
                            // registerSuccess receives the whole ValidSmsCodeModel, and only after
                            // every store above has been written.
                            mView.registerSuccess(model);
                            mView.hideLoading();
                        }

                        @Override
                        public void onFailed(int code) {
                            // Codes 302 and 404 show the localized login_failed string and other
                            // codes are shown raw, e.g. 408 gives "Login failed: 408"; both paths
                            // then signal registerError.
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
                            // Unlike a failed code, an exception shows no toast; the view only
                            // receives registerError.
                            mView.registerError();
                            mView.hideLoading();
                        }
                    });
                }
            } else if (data.getErrCode() == 6) {
                mView.codeError();
                mView.hideLoading();
            } else if (data.getErrCode() == 7) {
                mView.codeFailure();
                mView.hideLoading();
            }
        }


    }

    //云信
    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 初始化通知栏消息提醒
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // When nothing is saved yet, the cached default is used and stored, so later logins read
        // it back from UserPreferences.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // SDK statusBarNotificationConfig 生效
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    /**
     * Called only from the IM login success path, with the decrypted accid.
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

}
