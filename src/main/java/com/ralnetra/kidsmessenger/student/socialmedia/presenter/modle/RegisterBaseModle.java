/*
 * Registers an account and then logs straight in with the same credentials; the email and phone
 * registration classes inherit this flow. registerAndLogin chains the register call into
 * loginForPassword with flatMap, so a register status other than 0 becomes an error and login is
 * never attempted. After a successful login, the account is stored and a first-message request is
 * queued.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ValidSmsCodeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionBuilder;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.nortenia.util.util.Utils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterBaseModle {


    /**
     * 注册期间发送硬编码开场白
     */
    private void enqueueFirstMsg() {
        // Fire-and-forget: enqueue returns at once and both callbacks are empty, so a failed
        // request is dropped and never affects registration.
        BaseRetrofitClient.getInstance()
                .create(ApiServices.class)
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

    /**
     * registerMode is sent to both the register and the login request, but clientType goes only to
     * login.
     */
    public Observable<LoginBean> registerAndLogin(final String userName, final String passWord, final String registerMode, String email,
                                           String emailCode, final String clientType) {
        String timeZone = "";
        try {
            // GMT+08:00 yields 8 plus the minute part from Utils.div, negated when index 3 holds
            // '-'. Names in another form throw, and the offset falls back to "8".
            String displayName = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
            String[] split = displayName.substring(4).split(":");
            double dou = Utils.div(Integer.valueOf(split[1]), 60.0, 2);
            double ut = Integer.valueOf(split[0]) + dou;
            if (displayName.charAt(3) == '-') {
                ut = -ut;
            }
            timeZone = ut + "";
        } catch (Exception e) {
            timeZone = "8";
            e.printStackTrace();
        }
        final String finalTimeZone = timeZone;
        return BaseRetrofitClient.getInstance()
                .create(ApiServices.class)
                .register(userName, passWord, finalTimeZone, registerMode, email, emailCode)
                .flatMap(new Function<BaseBean, ObservableSource<LoginBean>>() {
                    @Override
                    public ObservableSource<LoginBean> apply(BaseBean baseBean) {
                        // A missing state becomes an error with code Integer.MAX_VALUE and a null
                        // message.
                        BaseStatusBean state = baseBean.state;
                        if (state != null) {
                            int code = state.code;
                            // Only code 0 continues to loginForPassword with the same user name
                            // and password. Any other code ends the chain with a ModelException
                            // carrying that code and the server's message.
                            if (code == 0) {
                                return BaseRetrofitClient.getInstance().create(ApiServices.class)
                                        .loginForPassword(userName, passWord, registerMode, clientType);
                            } else {
                                return Observable.error(ModelExceptionBuilder.build(new ModelException(code, state.msg)));
                            }
                        } else {
                            return Observable.error(ModelExceptionBuilder.build(new ModelException(Integer.MAX_VALUE, null)));
                        }
                    }
                })
                .map(new Function<LoginBean, LoginBean>() {
                    @Override
                    public LoginBean apply(LoginBean loginBean) {
                        // Runs on the login response before ServerExceptionMap. The account is
                        // saved and the first message queued only when the login code is 0. The
                        // bean is returned either way, so a failed login still flows on to
                        // ServerExceptionMap.
                        BaseStatusBean state = loginBean.state;
                        if (state != null && state.code == 0) {
                            AccountManager.getInstance().saveAccountInfoFormModel(loginBean.data);
                            enqueueFirstMsg();
                        }
                        return loginBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    /**
     * Forwards all six values unchanged, in the order email, code, password, user name, country,
     * phone, with no local checks.
     */
    public Observable<ValidSmsCodeModel> validSmsCode(String email, String emailCode, String password, String userName, String country,
                                               String phone) {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .validSmsCode(email, emailCode, password, userName, country, phone)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
