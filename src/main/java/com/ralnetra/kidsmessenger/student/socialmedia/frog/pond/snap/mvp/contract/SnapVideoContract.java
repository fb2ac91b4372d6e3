/*
 * Links the snap video screen's view, presenter and model for one video's data, likes and several
 * paged video lists. Every Presenter method is void, with results returning through View
 * callbacks, while the Model returns Observables. Presenter and Model signatures often differ in
 * argument order, types and count, so each presenter must reorder or convert the values it passes
 * on.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.VideoLikeBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;

import io.reactivex.Observable;

public interface SnapVideoContract {

    interface View extends IBaseView {

        /**
         * isUserSend goes to the view together with the video data; the presenter's
         * getSnapVideoData takes only a video id.
         */
        void getSnapVideoData(StickerVideoBean stickerVideoBean, boolean isUserSend);

        void successAddVideoLike(VideoLikeBean videoLikeBean);

        /**
         * The Model's pond list and unread vlog list both yield StickerPondBean, matching this
         * callback's argument type.
         */
        void successGetUserVideoList(StickerPondBean stickerPondBean);

        void successMoreUsersVideoList(StickerPondBean stickerPondBean);

        void successMoreVideoUserList(StickerPondBean stickerPondBean);
    }

    interface Presenter {

        void getSnapVideoData(String videoId);

        void addVideoLike(String videoId);

        void getUserPondVideoList(String userId, String videoId);

        void getUserUnreadVlogVideoList(String userId, String videoId);

        /**
         * current is an int here but a String in the Model, so the presenter converts it before
         * the call.
         */
        void getMoreUsersVideoList(int current, String userId, String videoId);

        /**
         * The Model version takes videoId first and current second, as a String, which is the
         * reverse of this order.
         */
        void getMoreVideoUserList(int current, String videoId);

        /**
         * The Model version moves userId to the front, as (userId, gmNumber, pondScope, videoId),
         * so passing arguments straight through in this order would mix them up.
         */
        void getUserTopicVideoList(String gmNumber, String pondScope, String userId, String videoId);

        /**
         * The Model version has no userId parameter, so this userId goes no further than the
         * presenter.
         */
        void getMoreVideoUserTopicList(int current, String gmNumber, String pondScope, String userId);
    }

    interface Model {

        Observable<StickerVideoBean> loadSnapVideoData(String videoId);

        Observable<VideoLikeBean> addVideoLike(String videoId);

        Observable<StickerPondBean> getUserPondVideoList(String userId, String videoId);

        Observable<StickerPondBean> getUserUnreadVlogVideoList(String userId, String videoId);

        Observable<StickerPondBean> getMoreUsersVideoList(String current, String userId, String videoId);

        Observable<StickerPondBean> getMoreVideoUserList(String videoId, String current);

        Observable<StickerPondBean> getUserTopicVideoList(String userId, String gmNumber, String pondScope, String videoId);

        Observable<StickerPondBean> getMoreVideoUserTopicList(String gmNumber, String pondScope, String current);
    }
}
