/*
 * Fetches one video user's profile as an Observable<VideoUserInfo> by calling VideoUserInfoAPI
 * with that user's id and composing the stream with a new DefaultTransformer.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api.VideoUserInfoAPI;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.VideoUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract.VideoUserInfoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class VideoUserInfoModel implements VideoUserInfoContract.Model {
    @Override
    public Observable<VideoUserInfo> loadVideoUserInfoData(String videoUserId) {
        return VideoUserInfoAPI.get()
                .getVideoUserInfoData(videoUserId)
                .compose(new DefaultTransformer<>());
    }
}
