/*
 * Sends one question, with its title, description, flags and video reference, to the server
 * through saveVideoQA. It uses a chain that subscribes on the io scheduler, runs the response
 * through ServerExceptionMap and hands any error to ModelExceptionMap.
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
 * 提问问题
 */

public class AskQuestionModle {

    //保存或提问问题
    public Observable<BaseBean> saveVideoQA(Long id,
                                     String title,
                                     String description,
                                     String anonFlag,
                                     String unStrangerFlag,
                                     String videoRefId,
                                     String videoRefTime) {
        // id is a boxed Long passed through unchanged, so a null id reaches the ApiServices call
        // as null, and all string arguments are likewise forwarded without checks.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .saveVideoQA(id, title, description, anonFlag, unStrangerFlag, videoRefId, videoRefTime)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<BaseBean>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
