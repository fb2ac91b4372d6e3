/*
 * Declares the gift-list flow. The presenter loads a user's gifts page by page through the Model
 * and reports each page, an error or the end of the list to the View. It also hands out a
 * sticker-video Observable directly.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AttitudeBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;

import io.reactivex.Observable;

public interface AttitudeContract {

    interface Model {
        /**
         * The page travels in the url. Presenter.getGifts takes only a load-more flag, so the presenter
         * supplies the page itself.
         */
        Observable<AttitudeBean> getGifts(String url, String type);

        Observable<StickerVideoBean> loadSnapVideoData(String videoId);

    }

    interface View extends IBaseView {
        void getGiftsSuccess(AttitudeBean data, boolean isLoadMore);

        void getGiftsError();

        /**
         * Separate from getGiftsError, so reaching the end of the list is not shown as a failure.
         */
        void getGiftsNoMore();
    }

    interface Presenter extends IBasePresenter {
        /**
         * isLoadMore comes back in getGiftsSuccess, so the view can tell a first page from a later
         * one.
         */
        void getGifts(String userId, boolean isLoadMore);

        void getGiftsMore(String userId);

        /**
         * Returns the Observable instead of using a View callback, so the caller subscribes and
         * handles errors itself.
         */
        Observable<StickerVideoBean> getSnapVideoData(String videoId);
    }
}
