/*
 * Contract for a topic's video list keyed by refId and refType. The first load returns a whole
 * StickerPondBean, while the load-more call returns just a list of StickerVideoBean, and each has
 * its own error callback on the View.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;

import java.util.List;

public interface TopicContract {

    interface View {

        void showLoading();

        void hideLoading();

        void getFindTagVideoListSuccess(StickerPondBean stickerPondBean);

        void getFindTagVideoListError();

        void getFindTagVideoListMoreSuccess(List<StickerVideoBean> stickerVideoBeanList);

        void getFindTagVideoListMoreError();

        void setPresenter(Presenter presenter);
    }

    interface Presenter extends SocialMediaCallback {
        void starLoadData();

        void getFindTagVideoList(String refId, String refType);

        /**
         * Neither method takes a page or cursor, so how far a load-more reaches is decided by the
         * implementation.
         */
        void getFindTagVideoListMore(String refId, String refType);
    }
}
