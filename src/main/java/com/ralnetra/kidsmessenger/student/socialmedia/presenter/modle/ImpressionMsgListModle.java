/*
 * Fetches one page of messages for an id. page is a String passed through as given, with no
 * parsing or range check here. The call runs on the io scheduler, ServerExceptionMap handles the
 * response and ModelExceptionMap supplies the Observable on error.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.ImpressionModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class ImpressionMsgListModle {

    public Observable<ImpressionModel> getImpressionMsgList(String id, String page) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.getImpressionMsgList(id,page)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<ImpressionModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

}
