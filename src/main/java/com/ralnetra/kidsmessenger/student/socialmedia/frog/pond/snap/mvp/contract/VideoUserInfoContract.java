/*
 * Fetches the user info shown for a video through a presenter that passes one user id to the
 * model, with the resulting VideoUserInfo sent to the view's single callback. View declares no
 * failure callback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.VideoUserInfo;

import io.reactivex.Observable;

public interface VideoUserInfoContract {

    interface View extends IBaseView{
        void successLoadVideoUserInfoData(VideoUserInfo videoUserInfo);
    }

    interface Presenter{
        void getVideoUserInfoData(String userId);
    }

    interface Model{
        Observable<VideoUserInfo> loadVideoUserInfoData(String userId);
    }
}
