/*
 * Requests a help video for an id and a type, and returns it as an Observable of HelpVideoBean.
 * The request is subscribed on the io scheduler, mapped through ServerExceptionMap, and recovered
 * through ModelExceptionMap.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.HelpVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class VideoPlayLocalModle {
    public Observable<HelpVideoBean> getHelpVideo(String id, String type){
        // Both arguments go to ApiServices.getHelpVideo unchanged, in the same order. Because the
        // chain has no observeOn, results are not moved onto the UI thread here.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getHelpVideo(id, type)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<HelpVideoBean>())
                .onErrorResumeNext( new ModelExceptionMap());
    }
}
