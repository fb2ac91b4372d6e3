/*
 * Builds the network calls for account recovery: sending a verification code, checking it, and
 * resetting the password. Each method takes ApiServices from the shared BaseRetrofitClient
 * instance and returns a cold Observable, so no request goes out until a presenter subscribes, and
 * each subscription sends a new one. Every chain subscribes on the io scheduler, passes each
 * response through ServerExceptionMap, and lets ModelExceptionMap supply the replacement stream
 * for any error. The class keeps no state between calls, so ordering them, for example send,
 * check, then reset, is left to the caller.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

/**
 * 账号找回
 */

public class AccountRecoveryModle {

    //校验验证码
    public Observable<BaseBean> checkCode(String code, String eName, String phone, String email) {
        // map comes before onErrorResumeNext so that an exception thrown inside ServerExceptionMap
        // also reaches ModelExceptionMap; with the two swapped, such an error would reach the
        // subscriber without passing through ModelExceptionMap.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .checkCode(code, eName, phone, email)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<BaseBean>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    //重置密码
    public Observable<BaseBean> resetPassWord(String eName, String password, String remark) {
        // No observeOn is applied, so nothing here moves results to the main thread, and a caller
        // that updates views must switch threads itself.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .resetPassWord(eName, password, remark)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<BaseBean>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    //发送验证码
    public Observable<BaseBean> sendMailSms(String eName, String authType, String authBy) {
        // eName, authType and authBy are forwarded unchanged; this method does no checking of
        // empty or null values.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .sendMailSms(eName, authType, authBy)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<BaseBean>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
