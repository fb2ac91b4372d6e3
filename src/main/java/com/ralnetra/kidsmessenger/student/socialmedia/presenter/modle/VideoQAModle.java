/*
 * Loads the question-and-answer list for one video id as an Observable of VideoQAModel. It uses
 * the same io-scheduler subscription, ServerExceptionMap mapping and ModelExceptionMap error
 * recovery as the other request models in this package.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.VideoQAModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class VideoQAModle {

    public Observable<VideoQAModel> getVideoQAList(String id){
        // The only input is the id, passed straight to ApiServices.getVideoQAList. Callers that
        // bind the list to views need their own observeOn to reach the main thread.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getVideoQAList(id)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<VideoQAModel>())
                .onErrorResumeNext( new ModelExceptionMap());
    }
}
