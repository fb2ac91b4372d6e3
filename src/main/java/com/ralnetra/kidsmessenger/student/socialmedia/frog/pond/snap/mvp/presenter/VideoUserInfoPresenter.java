/*
 * Requests a video user's profile by user id from VideoUserInfoModel and hands it to the view if
 * one is still attached.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.VideoUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract.VideoUserInfoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.model.VideoUserInfoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;

public class VideoUserInfoPresenter extends BasePresenter<VideoUserInfoContract.View, VideoUserInfoModel> implements VideoUserInfoContract.Presenter {
    @Override
    public void getVideoUserInfoData(String toUserId) {
        // The observer tag is the endpoint path joined to toUserId, so each user gets a distinct
        // tag. The isCache flag is not passed to the view.
        getModel().loadVideoUserInfoData(toUserId).subscribe(new ModelResultObserver<VideoUserInfo>("/growAlong/v2/api/user/getVideoUserInfo" + toUserId) {
            @Override
            public void onSuccess(VideoUserInfo video, boolean isCache) {
                if (getView() != null) {
                    getView().successLoadVideoUserInfoData(video);
                }
            }
        });
    }
}
