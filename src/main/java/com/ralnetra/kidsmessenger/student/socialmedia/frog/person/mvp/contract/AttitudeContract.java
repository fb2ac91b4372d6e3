package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AttitudeBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;

import h.a.l_2;

public interface AttitudeContract {

    interface Model {
        /**
         * pageIndex is a String. Presenter.getGifts takes only a load-more flag, so the presenter
         * supplies the page number itself.
         */
        l_2<AttitudeBean> getGifts(String userId, String pageIndex);

        l_2<StickerVideoBean> loadSnapVideoData(String videoId);

    }

    interface View extends IBaseView {
        void getGiftsSuccess(AttitudeBean data, boolean isLoadMore);

        void getGiftsError();

        void getGiftsNoMore();
    }

    interface Presenter extends IBasePresenter {
        void getGifts(String userId, boolean isLoadMore);

        void getGiftsMore(String userId);

        /**
         * Unlike the other Presenter methods, this returns the result to the caller instead of
         * reporting it through the View.
         */
        l_2<StickerVideoBean> getSnapVideoData(String videoId);
    }
}
