/*
 * Sends an account and password to ApiServices.getPassWord and returns the result as a BaseBean
 * Observable. Both strings are forwarded in that order without checks. The call runs on the io
 * scheduler, ServerExceptionMap handles the response and ModelExceptionMap replaces any error.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class LoginModle {
    public Observable<BaseBean> getPassWord(String account, String password){
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.getPassWord(account,password)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<BaseBean>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
