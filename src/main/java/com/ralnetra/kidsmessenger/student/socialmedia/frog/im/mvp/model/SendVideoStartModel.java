/*
 * Implements the model by passing the three arguments to the IMApi video-start call and applying
 * DefaultTransformer to the returned stream before handing it to the presenter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.api.IMApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.contract.SendVideoStartContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class SendVideoStartModel implements SendVideoStartContract.Model {

    @Override
    public Observable<Object> sendVideoStart(String videoUrl, String threadTag, String convId) {
        return IMApi.get().sendVideoStart(videoUrl, threadTag, convId)
                .compose(new DefaultTransformer<>());
    }

}
