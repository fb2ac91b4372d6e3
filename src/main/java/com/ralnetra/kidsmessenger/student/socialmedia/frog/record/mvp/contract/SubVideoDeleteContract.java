/*
 * Backs a video detail screen that loads a video, lists its related sub-videos, deletes one
 * sub-video and adds a like. Each Presenter method takes the same single id as its Model
 * counterpart, and each Model result type is the one its View callback receives.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.VideoLikeBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import io.reactivex.Observable;

public interface SubVideoDeleteContract {

    interface Model {
        Observable<StickerVideoBean> loadVideoDetailData( String videoId);

        Observable<StickerPondBean> getCorrelationSubVideoPageList( String nowVideoId);

        /**
         * Deletion reports back a generic BaseBean rather than a typed result.
         */
        Observable<BaseBean> delUserCorrelationSubVideo( String subVideoId);

        Observable<VideoLikeBean> addVideoLike( String videoId);
    }

    interface View extends IBaseView {
        /**
         * The isCache flag tells this one callback whether it is getting cached or freshly loaded
         * detail data.
         */
        void successLoadVideoDetailData(StickerVideoBean data, boolean isCache);

        void successGetCorrelationSubVideoPageList(StickerPondBean bean);

        void delUserCorrelationSubVideoSuccess(BaseBean bean);

        void successAddVideoLike(VideoLikeBean bean);
    }

    interface Presenter extends IBasePresenter {
         void getVideoDetailData( String videoId);

         void getCorrelationSubVideoPageList(String nowVideoId);

         void delUserCorrelationSubVideo(String subVideoId);

         void addVideoLike(String videoId);
    }
}
