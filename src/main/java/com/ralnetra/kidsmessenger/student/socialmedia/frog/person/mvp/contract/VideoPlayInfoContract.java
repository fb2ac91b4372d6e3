/*
 * Declares the MVP contract for liking a video and loading its play info. Model returns one
 * Observable per request. Presenter methods return void and report through View, which has an
 * error callback for play info but none for likes.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.VideoLikeBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.VideoPlayInfoBean;

import io.reactivex.Observable;

public interface VideoPlayInfoContract {
    interface View extends IBaseView {
        void addVideoLikeSuccess();

        void getVideoPlayInfoSuccess(VideoPlayInfoBean videoPlayInfoBean, boolean isChangeVideo);

        void getVideoPlayInfoError();
    }

    interface Model {
        Observable<VideoLikeBean> addVideoLike(String videoId);

        Observable<VideoPlayInfoBean> getVideoPlayInfo(String videoId, String friendUserId);
    }

    interface Presenter extends IBasePresenter {
        void addVideoLike(String videoId);

        /**
         * Model's lookup takes no boolean, so the flag passed to View's success callback must be
         * supplied from this side.
         */
        void getVideoPlayInfo(String videoId, String requestUserId, boolean isRefreshView);
    }
}
