/*
 * Fetches one page of the tag video list as an Observable of StickerPondBean.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class TopicModle {
    /**
     * Applies DefaultTransformer through compose, instead of spelling out the subscribeOn, map and
     * onErrorResumeNext chain that the sibling classes use. Page values are strings passed as
     * given.
     */
    public Observable<StickerPondBean> getFindTagVideoListV2(String userId, String pageNum, String pageSize) {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getFindTagVideoListV2(userId, pageNum, pageSize)
                .compose(new DefaultTransformer<>());
    }
}
