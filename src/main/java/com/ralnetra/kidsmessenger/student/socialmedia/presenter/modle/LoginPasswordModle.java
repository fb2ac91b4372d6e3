/*
 * Provides three requests: two return ValidSmsCodeModel and one returns LoginBean. Each is built
 * from a new ApiServices proxy, subscribed on the io scheduler, passed through ServerExceptionMap
 * and recovered with ModelExceptionMap. Nothing here stores the returned values, so any required
 * order between requesting a code and logging in is kept by the caller.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ValidSmsCodeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class LoginPasswordModle {
    public Observable<ValidSmsCodeModel> sendSmsV3(String account, String code, String trueName, String parentsPhone, String parentsName) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        // All five parameters are Strings forwarded by position, so swapping account, code or a
        // parents field at a call site still compiles.
        return apiService.sendSmsV3(account,code,trueName,parentsPhone,parentsName)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<ValidSmsCodeModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
    public Observable<LoginBean> loginForPassword(String phone, String password, String schoolId, String code) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.loginForPassword(phone,password,schoolId,code)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<LoginBean>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
    public Observable<ValidSmsCodeModel> sendSmsV3FreeAuth(String account, String userName, String captchaId, String captchaName, String captcha, String appKey) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        // The six Strings are forwarded in declared order, and none is checked for null or empty
        // here.
        return apiService.sendSmsV3FreeAuth(account,userName,captchaId,captchaName,captcha,appKey)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<ValidSmsCodeModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
