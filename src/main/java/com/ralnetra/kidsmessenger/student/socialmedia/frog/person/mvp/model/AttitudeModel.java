/*
 * Implements the attitude Model over two API singletons: gifts come from GetUserApi and the snap
 * video lookup from SnapVideoApi. Each call composes its own new DefaultTransformer, and the class
 * holds no state, so calls are independent.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AttitudeBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AttitudeContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api.SnapVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class AttitudeModel implements AttitudeContract.Model {
    @Override
    public Observable<AttitudeBean> getGifts(String url, String type) {
        return GetUserApi.get().getGifts(url, type).compose(new DefaultTransformer());
    }

    @Override
    public Observable<StickerVideoBean> loadSnapVideoData(String videoId) {
        // The API method called, getUserVideoPlayInfo, differs in name from this Model method, and
        // its result is typed StickerVideoBean.
        return SnapVideoApi.get().getUserVideoPlayInfo(videoId).compose(new DefaultTransformer());
    }
}
